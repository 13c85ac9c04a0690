/*
 * Static factories for the field type builders. createFieldTypeBuilder turns a FieldTypeFormat
 * into a preconfigured builder, so several formats share one builder class and differ only in a
 * flag.
 */
package br.com.zenvevio.ecm.client.builder.template;

import br.com.zenvevio.ecm.client.dto.template.FieldType;
import br.com.zenvevio.ecm.client.dto.template.FieldTypeFormat;

public class FieldTypes {

	public static ComboFieldTypeBuilder createComboFieldType() {
		return new ComboFieldTypeBuilder();
	}

	public static CurrencyFieldTypeBuilder createCurrencyFieldType() {
		return new CurrencyFieldTypeBuilder();
	}

	public static DateFieldTypeBuilder createDateFieldType() {
		return new DateFieldTypeBuilder();
	}

	public static NumberFieldTypeBuilder createNumberFieldType() {
		return new NumberFieldTypeBuilder();
	}

	public static PhoneFieldTypeBuilder createPhoneFieldType() {
		return new PhoneFieldTypeBuilder();
	}

	public static StringFieldTypeBuilder createStringFieldType() {
		return new StringFieldTypeBuilder();
	}

	public static AbstractFieldTypeBuilder<?, ? extends FieldType> createFieldTypeBuilder(FieldTypeFormat format) {
		switch (format) {
		case COMBO:
			return createComboFieldType();
		case DATA:
			return createDateFieldType();
		// EMAIL gets a plain string builder, the same result as TEXTO.
		case EMAIL:
			return createStringFieldType();
		case MONETARIO:
			return createCurrencyFieldType();
		case NUMERO_INTEIRO:
			return createNumberFieldType();
		case NUMERO_PONTOFLUT:
			// Floating-point numbers use the same builder as NUMERO_INTEIRO with floatPoint
			// switched on.
			return createNumberFieldType().setFloatPoint(true);
		case TELEFONE:
			return createPhoneFieldType();
		case TEXTO:
			return createStringFieldType();
		case TEXTO_LONGO:
			// TEXTO_LONGO is a string builder with longText set; StringFieldTypeBuilder.clone
			// derives the flag back from this format.
			return createStringFieldType().setLongText(true);
		default:
			// Any format not listed above fails here with an unchecked exception.
			throw new RuntimeException("Not known field type '" + format + "'");
		}
	}

}
