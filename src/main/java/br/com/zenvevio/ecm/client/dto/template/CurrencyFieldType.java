/*
 * Money field type built on NumberFieldType. It adds a locale and a symbol and reports MONETARIO
 * instead of the parent's format.
 */
package br.com.zenvevio.ecm.client.dto.template;

import java.io.Serializable;
import java.util.Locale;

public final class CurrencyFieldType extends NumberFieldType implements Serializable {

	private static final long serialVersionUID = 1L;
	private Locale locale;
	private String symbol;

	public CurrencyFieldType(int index, Locale locale, String symbol, boolean mandatory, boolean filterable, boolean canBeResult, String mask,boolean checkDuplicatedValues) {
		// The second and third NumberFieldType arguments are fixed to true and 2 for every
		// currency field, whatever the caller wants.
		super(index, true,2,mandatory, filterable, canBeResult, mask,checkDuplicatedValues);
		this.locale = locale;
		this.symbol = symbol;
	}

	public Locale getLocale() {
		return locale;
	}

	public String getSymbol() {
		return symbol;
	}

	@Override
	public FieldTypeFormat getFieldTypeFormat() {
		return FieldTypeFormat.MONETARIO;
	}
}
