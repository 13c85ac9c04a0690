/*
 * Collects the settings shared by template field types (position, mandatory flag, filter and
 * result visibility, duplicate check, format and mask) for subclasses whose build creates the
 * field type dto. Setters return the builder cast to T so chains keep the concrete type, and clone
 * fills these settings from an existing field type.
 */
package br.com.zenvevio.ecm.client.builder.template;

import br.com.zenvevio.ecm.client.dto.template.FieldType;
import br.com.zenvevio.ecm.client.dto.template.FieldTypeFormat;

import java.io.Serializable;

public abstract class AbstractFieldTypeBuilder<T, S extends FieldType> implements Serializable
{
	private static final long serialVersionUID = 1L;
	protected int index; 
	protected boolean mandatory; 	
	protected boolean filterable;
	protected boolean canBeResult;
	protected boolean checkDuplicatedValues;
	protected FieldTypeFormat format;
	/**
	 * Mask is the only field given a start value, an empty string instead of null; the booleans
	 * start false, index at 0 and format null.
	 */
	protected String mask = "";
	
	
	@SuppressWarnings("unchecked")
	public T setMandatory(boolean mandatory) 
	{
		this.mandatory = mandatory;
		return (T) this;
	}
	
	@SuppressWarnings("unchecked")
	public T setCanBeUsedOnFilters(boolean filterable) 
	{
		this.filterable = filterable;
		return (T) this;
	}
	
	@SuppressWarnings("unchecked")
	public T setCanBeViewedAsSearchResult(boolean canBeResult) 
	{
		this.canBeResult = canBeResult;
		return (T) this;
	}
	
	@SuppressWarnings("unchecked")
	public T setFieldTypeFormat(FieldTypeFormat fmt) 
	{
		this.format = fmt;
		return (T) this;
	}
	
	@SuppressWarnings("unchecked")
	public T setIndex(int index) 
	{
		this.index = index;
		return (T) this;
	}
	
	@SuppressWarnings("unchecked")
	public T setMask(String mask) 
	{
		this.mask = mask;
		return (T) this;
	}
	
	
	
	@SuppressWarnings("unchecked")
	public T setCheckDuplicatedValues(boolean checkDuplicatedValues) {
		this.checkDuplicatedValues = checkDuplicatedValues;
		return (T) this;
	}
	
	
	/**
	 * Subclasses copy their own fields and then call this method.
	 */
	@SuppressWarnings("unchecked")
	public T clone(S fieldType) 
	{
		// Copies exactly the seven shared settings; each subclass's build decides which of them
		// reach the new dto.
		this.index = fieldType.getIndex();
		this.mandatory = fieldType.isMandatory();		
		this.filterable = fieldType.canBeUsedOnFilters();
		this.canBeResult = fieldType.canBeViewedAsSearchResult();
		this.format = fieldType.getFieldTypeFormat();
		this.mask = fieldType.getMask();
		this.checkDuplicatedValues = fieldType.checkDuplicatedValues();
		return (T) this;
	}
	
	public abstract S build();
}
