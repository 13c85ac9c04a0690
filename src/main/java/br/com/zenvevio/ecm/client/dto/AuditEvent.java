/*
 * Records one audited action: a key naming the event, its message parameters, when it happened,
 * the access mode, the acting identity and the origin. Fields are set only in the constructor and
 * read through getters, and getParam finds a parameter by name in the array.
 */
package br.com.zenvevio.ecm.client.dto;

import java.io.Serializable;
import java.util.Calendar;

public class AuditEvent implements Serializable {

	private static final long serialVersionUID = 1L;

	public static class AuditEventId extends AbstractPersistenceLongId {
		private static final long serialVersionUID = 1L;

		public AuditEventId(long id) {
			super(id);
		}

		/**
		 * Parses the text with Long.parseLong, so a non-numeric or null string throws
		 * NumberFormatException.
		 */
		public AuditEventId(String id) {
			super(Long.parseLong(id));
		}
	}

	protected AuditEventId id;
	protected String auditKey;
	protected AuditEventMessageParam[] params;
	protected Calendar eventDate;
	protected String accessMode;
	protected String actorIdentity;
	protected String origin;

	public AuditEvent(AuditEventId id, String auditKey,
			AuditEventMessageParam[] params, Calendar eventDate,
			String accessMode, String actorIdentity, String origin) {
		super();
		this.id = id;
		this.auditKey = auditKey;
		this.params = params;
		this.eventDate = eventDate;
		this.accessMode = accessMode;
		this.actorIdentity = actorIdentity;
		this.origin = origin;
	}

	public Calendar getEventDate() {
		return eventDate;
	}

	public AuditEventId getId() {
		return id;
	}

	public String getAuditKey() {
		return auditKey;
	}

	public AuditEventMessageParam[] getParams() {
		return params;
	}

	/**
	 * Scans the array in order and returns the first parameter whose name equals the argument, so
	 * with duplicate names the earliest wins. It returns null when none match, and params must not
	 * be null.
	 */
	public AuditEventMessageParam getParam( String name ){
		for (AuditEventMessageParam auditEventMessageParam : params) {
			if (auditEventMessageParam.getName().equals(name))
				return auditEventMessageParam;
		}
		return null;
	}
	public String getAccessMode() {
		return accessMode;
	}

	public String getActorIdentity() {
		return actorIdentity;
	}

	public String getOrigin() {
		return origin;
	}

}
