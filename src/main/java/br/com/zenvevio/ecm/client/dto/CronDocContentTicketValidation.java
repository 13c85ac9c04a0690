/*
 * Decides whether a DocContentTicket is still valid, either for a fixed period after its creation
 * date or inside an absolute time window. The constructor parses the parameter map once, and each
 * isTicketValid call checks the current clock against the parsed values.
 */
package br.com.zenvevio.ecm.client.dto;

import java.util.Calendar;
import java.util.Map;

public class CronDocContentTicketValidation extends AbstractDocContentTicketValidationMethod  {

		
	private static final long serialVersionUID = 1L;
	
	private PeriodUnit unit;
	private long value;
	private long valuer1;
	private long valuer2;
	
	public static final String PERIOD_UNIT_PARAM = "period_unit";
	public static final String VALUE_PARAM = "value";
	public static final String VALUE_RANGE1_PARAM = "value_range1";
	public static final String VALUE_RANGE2_PARAM = "value_range2";
	
	public CronDocContentTicketValidation( Map<String, String> params ) {
		super(params);
		
		String unitParVal = params.get(PERIOD_UNIT_PARAM);
		// valueOf needs the exact constant name, so a missing or unknown period_unit makes
		// construction throw.
		unit = PeriodUnit.valueOf(unitParVal);
		
		// DATE_RANGE reads two epoch-millisecond bounds and leaves value at 0; every other unit
		// reads only value.
		if( unit==PeriodUnit.DATE_RANGE ){
			String value1ParVal = params.get(VALUE_RANGE1_PARAM);
			String value2ParVal = params.get(VALUE_RANGE2_PARAM);
			
			valuer1 = Long.parseLong(value1ParVal);
			valuer2 = Long.parseLong(value2ParVal);
		} else {
			String valueParVal = params.get(VALUE_PARAM);
			value = Long.parseLong(valueParVal);
		}
		
	}
	
	@Override
	public boolean isTicketValid(DocContentTicket ticket) {
		
		long now = System.currentTimeMillis();
		long creationDateMillis = ticket.getCreationDate().getTimeInMillis();
		
		switch( unit ) {
			case SECOND:
				// The period ends inclusively: with MINUTE and value 5, a ticket created at 1000
				// ms stays valid through 301000 ms.
				if( now > creationDateMillis + value * 1000 ){
					return false;
				} else {
					return true;
				}
			case MINUTE:
				if( now > creationDateMillis + value * 60 * 1000 ){
					return false;
				} else {
					return true;
				}
			case HOUR:
				if( now > creationDateMillis + value * 60 * 60 * 1000 ){
					return false;
				} else {
					return true;
				}
			case DAY:
				if( now > creationDateMillis + value * 24 * 60 * 60 * 1000 ){
					return false;
				} else {
					return true;
				}
			case DATE_RANGE:
				
				Calendar calNow = Calendar.getInstance();
				
				Calendar cal1 = Calendar.getInstance();
				cal1.setTimeInMillis(valuer1);
				
				Calendar cal2 = Calendar.getInstance();
				cal2.setTimeInMillis(valuer2);
				
				// Both bounds are exclusive, so a ticket is rejected at exactly either instant,
				// and its creation date plays no part here.
				if( cal1.before(calNow) && cal2.after(calNow) ){
					return true;
				} else {
					return false;
				}
		}
			
		return false;
	}
	
	public enum PeriodUnit {
		SECOND, MINUTE, HOUR, DAY, DATE_RANGE
	}
		

}
