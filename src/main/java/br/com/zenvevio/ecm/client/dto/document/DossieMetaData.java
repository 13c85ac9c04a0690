/*
 * Pairs a dossier field with a document metadata entry and orders such pairs by the metadata
 * value, collated for a locale that the constructor does not take and that is set separately
 * through setLocale.
 */
package br.com.zenvevio.ecm.client.dto.document;

import br.com.zenvevio.ecm.client.dto.template.Dossie;

import java.io.Serializable;
import java.text.Collator;
import java.util.Locale;

/**
 * Representa uma tupla de (DossieField x DocMetaData)
 * 
 * 
 */
public class DossieMetaData implements Comparable<DossieMetaData>, Serializable {

	private static final long serialVersionUID = 163457457L;
	private Dossie.DossieField field;
	private DocMetaData metaData;
	/**
	 * Not set by the constructor, so it stays null until setLocale is called.
	 */
	private Locale locale;

	public DossieMetaData(Dossie.DossieField field, DocMetaData metaData) {
		super();
		this.field = field;
		this.metaData = metaData;
	}

	public Dossie.DossieField getField() {
		return field;
	}

	public DocMetaData getMetaData() {
		return metaData;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public Locale getLocale() {
		return locale;
	}

	/**
	 * Only this instance's locale picks the Collator and the other's locale is ignored, so each
	 * element needs setLocale before a sort; a new Collator is fetched on every call.
	 */
	public int compareTo(DossieMetaData other) {
		Collator collator = Collator.getInstance(getLocale());
		return collator.compare(getMetaData().getValue(), other.getMetaData().getValue());
	}

}
