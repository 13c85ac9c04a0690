package br.com.zenvevio.ecm.client.dto;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Start and end are two instants; the setters keep start strictly before end, but the constructor
 * accepts any pair, including equal or null values.
 */
public class DateRange implements Serializable{

	private static final long serialVersionUID = -4234621L;
	private Calendar start;
	private Calendar end;
	
	/**
	 * Both ends are the same instant, so the range starts empty. The clone keeps the ends as
	 * separate objects, so changing one later leaves the other as it was.
	 */
	public static DateRange getInstace(){
		Calendar c1 = Calendar.getInstance(); //represents now
		Calendar c2 = (Calendar) c1.clone(); 
		return new DateRange(c1, c2);
	}
	
	public DateRange(Calendar start, Calendar end) {
		this.start = start;
		this.end = end;
	}
	
	public DateRange setStart(Calendar start) {
		// This needs a non-null end. A start equal to or after the current end is silently
		// ignored, and the same instance is still returned for chaining.
		if(start.before(this.end)){ //the new start date must be before the current end date
			this.start = start;
		}
		return this;
	}
	
	public DateRange setEnd(Calendar end) {
		// This needs a non-null start. An end equal to or before the current start is silently
		// ignored.
		if(end.after(this.start)){ //the new end date must be after the current start date
			this.end = end;
		}
		return this;
	}

	public Calendar getStart() {
		return start;
	}
	public Calendar getEnd() {
		return end;
	}
	
	public long getRangeInMillis(){
		return end.getTimeInMillis() - start.getTimeInMillis();
	}

	public long getDaysBetween(){
		// Whole days only, truncated toward zero. For example, 36 hours gives 129600000 / 86400000
		// = 1.
		return getRangeInMillis() / (1000*60*60*24); //RANGE / (MILLIS*SEC*MIN*HOURS)
	}

	@Override
	public String toString() {
		// A null end counts as 0 here so toString never throws, unlike getRangeInMillis.
		long d1 = (end == null) ? 0 : end.getTimeInMillis();
		long d2 = (start == null) ? 0 : start.getTimeInMillis();
		
		return "DateRange [start=" + start + ", end=" + end
				+ ", range=" + (d1 - d2) + " millis ]";
	}
	
	
	
}
