/*
 * Statistic event tagged with the QuantityEventType operation that occurred; id, actor, creation
 * time and boxed duration are passed straight to StatisticEvent, and only the type is stored here.
 */
package br.com.zenvevio.ecm.client.dto;

import java.util.Calendar;

/**
 * 
 * Statistic event of an operation of a {@link QuantityEventType}
 *
 */
public class QuantityStatisticEvent extends StatisticEvent{

	private static final long serialVersionUID = -6316652188087758839L;
	
	private QuantityEventType type;

	public QuantityStatisticEvent(long id, String actorIdentity, Calendar eventCreation, Long durationInMillis, QuantityEventType type) {
		super(id, actorIdentity, eventCreation, durationInMillis);
		this.type = type;
	}

	public QuantityEventType getType() {
		return type;
	}

	
	
}
