/*
 * Builds a PhoneFieldType from a locale and a phone type plus the common settings from
 * AbstractFieldTypeBuilder. clone can load an existing type back into the builder.
 */
package br.com.zenvevio.ecm.client.builder.template;

import br.com.zenvevio.ecm.client.dto.template.PhoneFieldType;

import java.util.Locale;

public class PhoneFieldTypeBuilder extends AbstractFieldTypeBuilder<PhoneFieldTypeBuilder, PhoneFieldType> {

	private static final long serialVersionUID = 1L;

	private Locale phoneLocale;
	private PhoneFieldType.PhoneType type;

	public PhoneFieldTypeBuilder() {
		super();
		// Phone locale defaults to pt-BR; the phone type stays null unless setPhoneType is called.
		this.phoneLocale = new Locale("pt", "BR");
	}

	public PhoneFieldTypeBuilder setPhoneLocale(Locale phoneLocale) {
		this.phoneLocale = phoneLocale;
		return this;
	}

	public PhoneFieldTypeBuilder setPhoneType(PhoneFieldType.PhoneType type) {
		this.type = type;
		return this;
	}

	@Override
	public PhoneFieldTypeBuilder clone(PhoneFieldType fieldType) {
		// Overwrites the default locale with the one stored in the given type, then the superclass
		// copies the common settings.
		this.phoneLocale = fieldType.getPhoneLocale();
		this.type = fieldType.getType();
		return super.clone(fieldType);
	}

	@Override
	public PhoneFieldType build() {
		// The type is passed even when null, so callers must set it if PhoneFieldType needs one.
		return new PhoneFieldType(this.index, this.phoneLocale, this.type, this.mandatory,
				this.filterable, this.canBeResult, this.mask, this.checkDuplicatedValues);
	}

}
