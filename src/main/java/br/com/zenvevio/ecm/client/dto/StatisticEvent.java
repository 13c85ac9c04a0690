/*
 * Abstract base for statistic events, carrying an id, the actor's identity string, the Calendar
 * when the event was created and a duration in milliseconds. Subclasses such as
 * QuantityStatisticEvent add their own type and pass these four values up through the constructor.
 */
package br.com.zenvevio.ecm.client.dto;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 
 * Base class of the statistic events
 */
public abstract class StatisticEvent implements Serializable{
	
	private static final long serialVersionUID = 2428484430360662372L;
	private long id;
	private String actorIdentity;
	private Calendar eventCreation;
	/**
	 * Boxed Long, so unlike id it can hold null.
	 */
	private Long durationInMillis;
	
	public StatisticEvent(long id, String actorIdentity,
			Calendar eventCreation, Long durationInMillis) {
		super();
		this.id = id;
		this.actorIdentity = actorIdentity;
		this.eventCreation = eventCreation;
		this.durationInMillis = durationInMillis;
	}

	public long getId() {
		return id;
	}

	public String getActorIdentity() {
		return actorIdentity;
	}

	public Calendar getEventCreation() {
		return eventCreation;
	}

	public Long getDurationInMillis() {
		return durationInMillis;
	}

	
	
}
