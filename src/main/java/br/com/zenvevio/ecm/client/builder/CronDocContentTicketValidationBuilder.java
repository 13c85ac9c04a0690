/*
 * Collects string parameters that describe how long a content ticket stays valid, and build()
 * hands them to CronDocContentTicketValidation. Each setter records a period unit together with
 * its value or values. Calling a second setter replaces the stored unit, but keys that only the
 * earlier setter wrote stay in the map.
 */
package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.dto.CronDocContentTicketValidation;
import br.com.zenvevio.ecm.client.dto.CronDocContentTicketValidation.PeriodUnit;
import br.com.zenvevio.ecm.client.dto.DateRange;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Map;

public class CronDocContentTicketValidationBuilder implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Hashtable rejects null values, but every value stored here is a string built by
	 * concatenation, so none is null.
	 */
	private Map<String, String> params = new Hashtable<String, String>();

	
	public CronDocContentTicketValidationBuilder setExpiresAfterSeconds(long seconds) {
		params.put(CronDocContentTicketValidation.PERIOD_UNIT_PARAM, PeriodUnit.SECOND.toString());
		// Concatenation turns the number into decimal text, so 90 becomes "90". Zero and negative
		// counts pass unchecked.
		params.put(CronDocContentTicketValidation.VALUE_PARAM, "" + seconds);
		return this;
	}
	
	public CronDocContentTicketValidationBuilder setExpiresAfterMinutes(long mins) {
		params.put(CronDocContentTicketValidation.PERIOD_UNIT_PARAM, PeriodUnit.MINUTE.toString());
		params.put(CronDocContentTicketValidation.VALUE_PARAM, "" + mins);
		return this;
	}
	
	public CronDocContentTicketValidationBuilder setExpiresAfterHours(long hours) {
		params.put(CronDocContentTicketValidation.PERIOD_UNIT_PARAM, PeriodUnit.HOUR.toString());
		params.put(CronDocContentTicketValidation.VALUE_PARAM, "" + hours);
		return this;
	}
	
	public CronDocContentTicketValidationBuilder setExpiresAfterDays(long days) {
		params.put(CronDocContentTicketValidation.PERIOD_UNIT_PARAM, PeriodUnit.DAY.toString());
		params.put(CronDocContentTicketValidation.VALUE_PARAM, "" + days);
		return this;
	}
	
	public CronDocContentTicketValidationBuilder setDateRangeDuration(DateRange range) {
		params.put(CronDocContentTicketValidation.PERIOD_UNIT_PARAM, PeriodUnit.DATE_RANGE.toString());
		// Start and end are stored as epoch milliseconds, and a null range or endpoint throws
		// NullPointerException here.
		params.put(CronDocContentTicketValidation.VALUE_RANGE1_PARAM, "" + range.getStart().getTimeInMillis());
		params.put(CronDocContentTicketValidation.VALUE_RANGE2_PARAM, "" + range.getEnd().getTimeInMillis());
		return this;
	}
	
	public CronDocContentTicketValidation build() {
		// Every call hands over this builder's own map instance.
		return new CronDocContentTicketValidation(this.params);
	}

}
