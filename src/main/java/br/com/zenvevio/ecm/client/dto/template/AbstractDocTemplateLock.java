/*
 * Holds a lock placed on a document template: a typed id, the owning profile, the creation time,
 * the action the lock records and a requester tag. All of these are set once by the constructor
 * and read through getters. Subclasses choose the id type through T and pass a fixed Action. The
 * nested abstract id wraps a long, and its factory lets callers build an id without naming a
 * concrete lock kind.
 */
package br.com.zenvevio.ecm.client.dto.template;

import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;
import br.com.zenvevio.ecm.client.dto.Profile;

import java.io.Serializable;
import java.util.Calendar;

public abstract class AbstractDocTemplateLock<T extends AbstractDocTemplateLock.AbstractDocTemplateLockId> implements Serializable {

	private static final long serialVersionUID = 1L;
	protected T id;
	protected Profile owner;
	protected String requesterTag;
	protected Calendar creationDate;
	protected Action action;

	/**
	 * The action stored on a lock; DocTemplate.hasLock matches locks against these values with ==.
	 */
	public enum Action {
		EXCLUSION_AND_UPDATE_FIELDS,
		EXCLUSION_AND_UPDATE_AS_SYS_DEFAULT
	}

	public AbstractDocTemplateLock(T id, Profile owner, Calendar creationDate, Action action,String requesterTag) {
		this.id = id;
		this.owner = owner;
		this.creationDate = creationDate;
		this.action = action;
		this.requesterTag = requesterTag;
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

	public Action getAction() {
		return action;
	}

	public String getRequesterTag() {
		return requesterTag;
	}



	public abstract static class AbstractDocTemplateLockId extends AbstractPersistenceLongId {

		private static final long serialVersionUID = 1L;

		public AbstractDocTemplateLockId(long id) {
			super(id);
		}

		/**
		 * Returns the private LockIdImpl typed as the abstract base, so the result fits any lock
		 * whose id type is the base itself.
		 */
		public static AbstractDocTemplateLockId createInstance(long id){
			return new LockIdImpl(id);
		}

	}

	private static class LockIdImpl extends AbstractDocTemplateLockId{

		private static final long serialVersionUID = 1L;

		public LockIdImpl(long id) {
			super(id);
		}
	}
}
