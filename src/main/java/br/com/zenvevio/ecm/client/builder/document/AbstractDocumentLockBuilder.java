/*
 * Holds the fields shared by lock builders and offers chainable setters that return the concrete
 * builder type T. Subclasses supply setIdValue, which wraps a raw long in their own id type, and
 * build, which passes the collected fields to their lock constructor. BPM parameters build up in
 * one StringBuilder that build hands over as is.
 */
package br.com.zenvevio.ecm.client.builder.document;

import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.document.AbstractDocumentLock;
import br.com.zenvevio.ecm.client.dto.document.BpmParam;
import br.com.zenvevio.ecm.common.version.ParamHelper;

import java.io.Serializable;
import java.util.Calendar;

/**
 * The unchecked cast of this to T in every setter holds only when T is the subclass itself, as it
 * is in the concrete lock builders.
 */
@SuppressWarnings("unchecked")
public abstract class AbstractDocumentLockBuilder<T, S extends AbstractDocumentLock<U>, 
	U extends AbstractDocumentLock.AbstractDocumentLockId> implements Serializable{
	private static final long serialVersionUID = 1L;

	protected U id;
	protected Profile owner;
	protected String onBehalfOf;	
	protected Calendar creationDate;
	protected Calendar expiresDate;
	protected AbstractDocumentLock.Action action;
	protected String lockTocken;
	protected StringBuilder bpmParamValues;
	
	public abstract T setIdValue(long id);
	

	public T setId(U id) {
		this.id = id;
		return (T)this;
	}


	public T setBpmParamValues(StringBuilder bpmParamValues) {
		this.bpmParamValues = bpmParamValues;
		return (T)this;
	}


	/**
	 * The buffer is created on first use, and a buffer given earlier through setBpmParamValues is
	 * appended to rather than replaced.
	 */
	public T addBpmParam(BpmParam param, String value) {
		if(bpmParamValues == null){
			bpmParamValues = new StringBuilder();
		}
		ParamHelper.addNameValuePair(bpmParamValues, param.name(), value);		
		return (T)this;
	}


	public T setOnBehalfOf(String onBehalfOf) {
		this.onBehalfOf = onBehalfOf;
		return (T)this;
	}


	public T setOwner(Profile owner) {
		this.owner = owner;
		return (T)this;
	}


	public T setCreationDate(Calendar creationDate) {
		this.creationDate = creationDate;
		return (T)this;
	}


	public T setExpiresDate(Calendar expiresDate) {
		this.expiresDate = expiresDate;
		return (T)this;
	}


	public T setAction(AbstractDocumentLock.Action action) {
		this.action = action;
		return (T)this;
	}


	public T setLockToken(String lockTocken) {
		this.lockTocken = lockTocken;
		return (T)this;
	}


	public abstract S build();
	
}
