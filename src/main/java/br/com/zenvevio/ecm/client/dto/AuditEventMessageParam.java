/*
 * Serializable value object for one audit message parameter: name, value, type and format. Two
 * instances are equal only when all four fields match, and any field may be null.
 */
package br.com.zenvevio.ecm.client.dto;

import java.io.Serializable;

/**
 * Named parameter of an audit event message; equality and hash use all four fields, so a builder
 * can drop a parameter given twice.
 */
public class AuditEventMessageParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String value;
	private AuditEventMessageParamType type;
	private String format;

	/**
	 * Stores the arguments as given, nulls included.
	 */
	public AuditEventMessageParam(String name, String value, AuditEventMessageParamType type, String format) {
		this.name = name;
		this.value = value;
		this.type = type;
		this.format = format;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public AuditEventMessageParamType getType() {
		return type;
	}

	public String getFormat() {
		return format;
	}

	@Override
	public int hashCode() {
		// Combines the four field hashes with multiplier 31 and counts a null as 0, so objects
		// that are equal also hash equal.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((value == null) ? 0 : value.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		result = prime * result + ((format == null) ? 0 : format.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because getClass is compared instead of using instanceof, a subclass instance never
		// equals a base instance.
		if (getClass() != obj.getClass())
			return false;
		AuditEventMessageParam other = (AuditEventMessageParam) obj;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (value == null) {
			if (other.value != null)
				return false;
		} else if (!value.equals(other.value))
			return false;
		// type is compared with != instead of equals, so a match needs the same type object on
		// both sides or null on both.
		if (type != other.type)
			return false;
		if (format == null) {
			if (other.format != null)
				return false;
		} else if (!format.equals(other.format))
			return false;
		return true;
	}

}
