/*
 * Collects the fields of an audit event through chained setters, and build combines them with the
 * message parameters from a lazily created parameter builder into one AuditEvent. Callers get that
 * parameter builder from withParamsBuilder, add parameters to it, and then call build here. Every
 * call shares the same parameter builder, so parameters added before build end up in the event.
 */
package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.dto.AuditEvent;
import br.com.zenvevio.ecm.client.dto.AuditEventMessageParam;

import java.io.Serializable;
import java.util.Calendar;

public class AuditEventBuilder implements Serializable {

	private static final long serialVersionUID = 1L;

	private AuditEvents.AuditEventMessageParamsBuilder paramsBuilder;

	protected AuditEvent.AuditEventId id;

	protected String auditKey;

	protected Calendar eventDate;

	protected String accessMode;

	protected String actorIdentity;

	protected String origin;

	public AuditEventBuilder() {
	}

	/**
	 * Creates the parameter builder on the first call only and returns that same instance
	 * afterwards, so parameters added through separate calls accumulate.
	 */
	public AuditEvents.AuditEventMessageParamsBuilder withParamsBuilder() {
		if (paramsBuilder == null) {
			paramsBuilder = AuditEvents.createAuditEventMessageParamsBuilder();
		}
		return paramsBuilder;
	}

	public AuditEventBuilder setId(AuditEvent.AuditEventId id) {
		this.id = id;
		return this;
	}

	public AuditEventBuilder setIdValue(long id) {
		this.id = new AuditEvent.AuditEventId(id);
		return this;
	}

	public AuditEventBuilder setAuditKey(String auditKey) {
		this.auditKey = auditKey;
		return this;
	}

	public String getAuditKey() {
		return auditKey;
	}

	public AuditEventBuilder setEventDate(Calendar eventDate) {
		this.eventDate = eventDate;
		return this;
	}

	public AuditEventBuilder setAccessMode(String accessMode) {
		this.accessMode = accessMode;
		return this;
	}

	public AuditEventBuilder setActorIdentity(String actorIdentity) {
		this.actorIdentity = actorIdentity;
		return this;
	}

	public AuditEventBuilder setOrigin(String origin) {
		this.origin = origin;
		return this;
	}

	/**
	 * Because this goes through withParamsBuilder, an event with no parameters gets an empty array
	 * rather than null.
	 */
	public AuditEvent build() {
		AuditEventMessageParam[] paramArray = withParamsBuilder().build();
		return new AuditEvent(id, auditKey, paramArray, eventDate, accessMode, actorIdentity, origin);
	}

}
