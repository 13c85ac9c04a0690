/*
 * Models a lock held on a document, generic over the id type so subclasses can supply their own
 * lock id class. Each lock records its owner profile, an optional on-behalf-of name, creation and
 * expiry times, the action it blocks and a lock token. An optional StringBuilder of process
 * parameters can be attached; BpmParam constants act as the lookup keys, and ParamHelper extracts
 * individual values from that text. Locks without that text report no parameters and return null
 * for every lookup.
 */
package br.com.zenvevio.ecm.client.dto.document;

import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.common.version.ParamHelper;

import java.io.Serializable;
import java.util.Calendar;

public abstract class AbstractDocumentLock<T extends AbstractDocumentLock.AbstractDocumentLockId> implements Serializable {

	private static final long serialVersionUID = 1L;

	public static abstract class AbstractDocumentLockId extends AbstractPersistenceLongId {


		private static final long serialVersionUID = 1L;

		public AbstractDocumentLockId(long id) {
			super(id);
		}

		/**
		 * Lets callers build a lock id from a plain long without a concrete subclass of their own;
		 * the returned object is the private LockIdImpl.
		 */
		public static AbstractDocumentLockId createInstance(long id) {
			return new LockIdImpl(id);
		}

	}

	private static class LockIdImpl extends AbstractDocumentLockId {


		private static final long serialVersionUID = 1L;

		public LockIdImpl(long id) {
			super(id);
		}

	}

	public static enum Action {
		EDITION, EXCLUSION, OVERRIDE
	}

	protected T id;

	protected Profile owner;

	protected String onBehalfOf;

	protected Calendar creationDate;

	protected Calendar expiresDate;

	protected Action action;

	protected String lockToken;
	
	/**
	 * Null when the seven-argument constructor is used, which makes getBpmParamValue return null
	 * and hasBpmParams return false.
	 */
	protected StringBuilder bpmParamsValues;

	/**
	 * Leaves bpmParamsValues null; use the eight-argument constructor to attach process
	 * parameters.
	 */
	public AbstractDocumentLock(T id, Profile owner, String onBehalfOf, Calendar creationDate, Calendar expiresDate, Action action, String lockToken) {
		super();
		this.id = id;
		this.owner = owner;
		this.creationDate = creationDate;
		this.expiresDate = expiresDate;
		this.action = action;
		this.lockToken = lockToken;
		this.onBehalfOf = onBehalfOf;
	}
	
	public AbstractDocumentLock(T id, Profile owner, String onBehalfOf, Calendar creationDate, Calendar expiresDate, Action action, String lockToken, StringBuilder bpmParamsValues) {
		super();
		this.id = id;
		this.owner = owner;
		this.onBehalfOf = onBehalfOf;
		this.creationDate = creationDate;
		this.expiresDate = expiresDate;
		this.action = action;
		this.lockToken = lockToken;
		this.bpmParamsValues = bpmParamsValues;
	}
	
	/**
	 * Uses the constant's enum name, for example CODIGO_PROCESSO, as the key handed to
	 * ParamHelper; with no parameter text it returns null without calling ParamHelper.
	 */
	public String getBpmParamValue(BpmParam param) {
		if(bpmParamsValues != null) {
			return ParamHelper.getParamValue(bpmParamsValues, param.name());
		}
		return null;
	}
	
	public String getBpmParams() {
		return bpmParamsValues == null ? null : bpmParamsValues.toString();
	}
	
	/**
	 * False both for missing parameter text and for an empty builder, so only a builder holding at
	 * least one character counts.
	 */
	public boolean hasBpmParams() {
		if (bpmParamsValues == null) {
			return false;
		}
		if (bpmParamsValues.length() == 0) {
			return false;
		}
		return true;
	}
	
	public String getOnBehalfOf() {
		return onBehalfOf;
	}

	public String getLockToken() {
		return lockToken;
	}

	public T getId() {
		return id;
	}

	public Profile getOwner() {
		return owner;
	}

	public Calendar getCreationDate() {
		return creationDate;
	}

	public Calendar getExpiresDate() {
		return expiresDate;
	}

	public Action getAction() {
		return action;
	}

}
