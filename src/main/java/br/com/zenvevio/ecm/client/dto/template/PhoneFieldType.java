/*
 * Describes a phone number field as a fixed form of text field. The superclass keeps the limits
 * and flags, and this class adds a locale and a phone kind and reports its own format.
 */
package br.com.zenvevio.ecm.client.dto.template;

import java.io.Serializable;
import java.util.Locale;

public final class PhoneFieldType extends StringFieldType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Locale phoneLocale;

	private PhoneType type;

	public PhoneFieldType(int index, Locale phoneLocale, PhoneType type, boolean mandatory, boolean filterable,
			boolean canBeResult, String mask, boolean checkDuplicatedValues) {
		// Every phone field gets a maximum of 128 and longText false. As a result the superclass
		// would report TEXTO, which getFieldTypeFormat below replaces.
		super(index, 128, mandatory, false , filterable, canBeResult, mask, checkDuplicatedValues);
		this.phoneLocale = phoneLocale;
		this.type = type;
	}

	public Locale getPhoneLocale() {
		return phoneLocale;
	}

	public PhoneType getType() {
		return type;
	}

	@Override
	public FieldTypeFormat getFieldTypeFormat() {
		// Always returns TELEFONE, whatever format the superclass derived.
		return FieldTypeFormat.TELEFONE;
	}

	public enum PhoneType {
		HOME, WORK, MOBILE, OTHER;
	}
}
