/*
 * Wraps a string identifier in a StringBuilder and treats an unset builder as not persisted.
 * Equality, hashing and toString all go through getValue, so two unset ids are equal and hash to
 * 0.
 */
package br.com.zenvevio.ecm.client.dto;

import java.io.Serializable;
import java.util.Objects;

public abstract class AbstractPersistenseStringId implements Serializable{

	private static final long serialVersionUID = 1L;

	protected StringBuilder id;

	public String getValue(){
		if( id!=null ){
			return id.toString();
		} else {
			return null;
		}
	}

	protected void setValue(String id){
		// new StringBuilder(null) throws a NullPointerException, so this cannot clear the id back
		// to unset.
		this.id = new StringBuilder(id);
	}

	/**
	 * Changes made through the returned builder alter getValue, equals and hashCode, so do not
	 * change it while the id is used as a map or set key.
	 */
	protected StringBuilder getBuilder(){
		return id;
	}

	public boolean isPersisted(){
		return id!=null;
	}

	public boolean equals(Object obj){
		if( obj instanceof AbstractPersistenseStringId &&
				Objects.equals(((AbstractPersistenseStringId)obj).getValue(), getValue()) ){
			return true;
		}
		
		return false;
	}

	public int hashCode(){
		return Objects.hashCode(getValue());
	}

	public String toString(){
		return getValue();
	}

}
