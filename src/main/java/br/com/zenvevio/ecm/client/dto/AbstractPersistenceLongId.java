package br.com.zenvevio.ecm.client.dto;

import java.io.Serializable;

/**
 * This class wraps a Long attribute  used as entity identification.
 */
public abstract class AbstractPersistenceLongId implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * The value -1 means not saved yet; isPersisted compares against it.
	 */
	public static final long NOT_PERSISTED = -1;

	protected long id = NOT_PERSISTED;

	public AbstractPersistenceLongId(long id) {
		super();
		this.id = id;
	}

	public AbstractPersistenceLongId(String id) {
		// Throws NumberFormatException when the text is not a valid long.
		this.id = Long.parseLong(id);
	}

	public long getValue(){
		return id;
	}

	public boolean isPersisted(){
		return id!=NOT_PERSISTED;
	}

	/**
	 * Matches another id wrapper of any subclass, or a boxed Long, Integer, Short or numeric
	 * String with the same value. hashCode is the Long's.
	 */
	public boolean equals(Object obj){
		if( obj instanceof AbstractPersistenceLongId && 
				((AbstractPersistenceLongId)obj).getValue()==id ){
			return true;
		}

		if( obj instanceof Long && ((Long)obj).longValue()==id ){
			return true;
		}

		try {
			if( obj instanceof String && Long.parseLong((String) obj)==id ){
				return true;
			}
		} catch (NumberFormatException e) {
			// a non-numeric String is not this id
		}

		if( obj instanceof Integer && ((Integer) obj).longValue()==id ){
			return true;
		}

		if( obj instanceof Short && ((Short) obj).longValue()==id ){
			return true;
		}

		return false;
	}

	public boolean equals(long id){
		return this.id==id;
	}

	public int hashCode(){
		return Long.valueOf(id).hashCode();
	}

	public String toString(){
		return id+"";
	}
	
}
