/*
 * Holds the fields shared by template lock builders (id, owner, requester tag and creation date)
 * and returns the builder cast to T from each setter so chains keep the concrete type. Subclasses
 * supply setIdValue, which wraps a long in their id type, and build, which creates the lock dto.
 */
package br.com.zenvevio.ecm.client.builder.template;

import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.template.AbstractDocTemplateLock;
import br.com.zenvevio.ecm.client.dto.template.AbstractDocTemplateLock.AbstractDocTemplateLockId;

import java.io.Serializable;
import java.util.Calendar;

public abstract class AbstractDocTemplateLockBuilder<T, S extends AbstractDocTemplateLock<U>, U extends AbstractDocTemplateLockId> implements Serializable
{
	private static final long serialVersionUID = 1L;
	protected U id;
	protected Profile owner;
	protected String requesterTag;	
	/**
	 * No default: the creation date stays null unless setCreationDate is called.
	 */
	protected Calendar creationDate;
	
	
	@SuppressWarnings("unchecked")
	public T setId(U id) 
	{
		this.id = id;
		return (T) this;
	}
	
	public abstract T setIdValue(long idValue);
	
	@SuppressWarnings("unchecked")
	public T setOwner(Profile owner) 
	{
		this.owner = owner;
		return (T) this;
	}
	
	@SuppressWarnings("unchecked")
	public T setCreationDate(Calendar date) 
	{
		this.creationDate = date;
		return (T) this;
	}
	
	@SuppressWarnings("unchecked")
	public T setRequesterTag(String tag) 
	{
		this.requesterTag = tag;
		return (T) this;
	}
	
	public abstract S build();
}
