/*
 * Pairs a template field with its string value, optionally tagged with the version it belongs to
 * and a flag marking the value as absent in that version. Document keeps arrays of these for its
 * current metadata and, per version, in its metadata history. Every setter, constructor and getter
 * only stores or returns fields.
 */
package br.com.zenvevio.ecm.client.dto.document;

import br.com.zenvevio.ecm.client.dto.template.DocTemplate;

import java.io.Serializable;

public final class DocMetaData implements Serializable {

	private static final long serialVersionUID = -6104558931178197847L;

	private DocTemplate.Field field;

	private String value;

	private String version;

	/**
	 * Only settable through the four-argument constructor; there is no setter, and every other
	 * constructor leaves it false.
	 */
	private boolean missingValueInThisVersion;

	/**
	 * Leaves field, value and version null and the flag false until the setters fill them in.
	 */
	public DocMetaData() {
	}

	/**
	 * Version stays null here; use a longer constructor to tag the value with a version.
	 */
	public DocMetaData(DocTemplate.Field field, String value) {
		super();
		this.field = field;
		this.value = value;
		this.missingValueInThisVersion = false;
	}

	public DocMetaData(DocTemplate.Field field, String value, String version) {
		super();
		this.field = field;
		this.value = value;
		this.version = version;
		this.missingValueInThisVersion = false;
	}
	
	public DocMetaData(DocTemplate.Field field, String value, String version, boolean missingValue) {
		super();
		this.field = field;
		this.value = value;
		this.version = version;
		this.missingValueInThisVersion = missingValue;
	}

	public DocTemplate.Field getField() {
		return field;
	}

	public String getValue() {
		return value;
	}

	public boolean isMissingValueInThisVersion() {
		return missingValueInThisVersion;
	}

	public String getVersion() {
		return version;
	}

	public void setField(DocTemplate.Field field) {
		this.field = field;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public String toString() {
		return "DocMetaData [field=" + field + ", value=" + value + ", version=" + version + ", missingValueInThisVersion=" + missingValueInThisVersion + "]";
	}

}
