/*
 * Builds a NumberFieldType from the floatPoint flag and decimalPlaces plus the common settings
 * held in AbstractFieldTypeBuilder. clone loads an existing type back into the builder.
 */
package br.com.zenvevio.ecm.client.builder.template;

import br.com.zenvevio.ecm.client.dto.template.NumberFieldType;

public class NumberFieldTypeBuilder extends AbstractFieldTypeBuilder<NumberFieldTypeBuilder, NumberFieldType> {

	private static final long serialVersionUID = 1L;

	/**
	 * Unset values default to false and zero, so a fresh builder describes a whole-number type.
	 */
	private boolean floatPoint;

	private int decimalPlaces;

	public NumberFieldTypeBuilder setFloatPoint(boolean floatPoint) {
		this.floatPoint = floatPoint;
		return this;
	}

	public NumberFieldTypeBuilder setDecimalPlaces(int decimalPlaces) {
		this.decimalPlaces = decimalPlaces;
		return this;
	}

	@Override
	public NumberFieldTypeBuilder clone(NumberFieldType fieldType) {
		this.floatPoint = fieldType.isFloatPoint();
		this.decimalPlaces = fieldType.getDecimalPlaces();
		return super.clone(fieldType);
	}

	@Override
	public NumberFieldType build() {
		return new NumberFieldType(this.index, this.floatPoint, this.decimalPlaces, this.mandatory,
				this.filterable, this.canBeResult, this.mask, this.checkDuplicatedValues);
	}

}
