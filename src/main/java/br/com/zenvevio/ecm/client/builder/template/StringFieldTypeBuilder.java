/*
 * Builds a StringFieldType from a maximum length and a long-text flag plus the common settings
 * from AbstractFieldTypeBuilder. clone rebuilds the builder from an existing type.
 */
package br.com.zenvevio.ecm.client.builder.template;

import br.com.zenvevio.ecm.client.dto.template.FieldTypeFormat;
import br.com.zenvevio.ecm.client.dto.template.StringFieldType;

public class StringFieldTypeBuilder extends AbstractFieldTypeBuilder<StringFieldTypeBuilder, StringFieldType> {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays 0 unless setMaxChars is called, and build() passes it as is.
	 */
	private int max;
	private boolean longText;

	public StringFieldTypeBuilder setMaxChars(int max) {
		this.max = max;
		return this;
	}

	public StringFieldTypeBuilder setLongText(boolean longText) {
		this.longText = longText;
		return this;
	}

	@Override
	public StringFieldTypeBuilder clone(StringFieldType fieldType) {
		this.max = fieldType.getMax();
		// The type has no long-text getter here, so the flag is taken from its format: true only
		// for TEXTO_LONGO.
		this.longText = fieldType.getFieldTypeFormat() == FieldTypeFormat.TEXTO_LONGO;
		return super.clone(fieldType);
	}

	@Override
	public StringFieldType build() {
		return new StringFieldType(this.index, this.max, this.mandatory, this.longText, this.filterable,
				this.canBeResult, this.mask, this.checkDuplicatedValues);
	}

}
