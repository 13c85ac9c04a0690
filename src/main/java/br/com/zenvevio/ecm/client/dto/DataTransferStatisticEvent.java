/*
 * A statistic event that also records the transfer direction and the number of bytes moved. The
 * id, actor identity, creation time and optional duration are passed to StatisticEvent.
 */
package br.com.zenvevio.ecm.client.dto;

import java.util.Calendar;

public class DataTransferStatisticEvent extends StatisticEvent {

	private static final long serialVersionUID = -2602230518344097411L;

	private DataTransferEventType type;

	private long bytes;

	public DataTransferStatisticEvent(long id, String actorIdentity, Calendar eventCreation, Long durationInMillis,
			DataTransferEventType type, long bytes) {
		super(id, actorIdentity, eventCreation, durationInMillis);
		this.type = type;
		this.bytes = bytes;
	}

	public DataTransferEventType getType() {
		return type;
	}

	public long getBytes() {
		return bytes;
	}

}
