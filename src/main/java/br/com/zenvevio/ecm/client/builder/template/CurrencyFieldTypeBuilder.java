/*
 * Builds CurrencyFieldType dtos, adding a locale and a currency symbol to the shared field
 * settings.
 */
package br.com.zenvevio.ecm.client.builder.template;

import br.com.zenvevio.ecm.client.dto.template.CurrencyFieldType;

import java.util.Locale;

public class CurrencyFieldTypeBuilder extends AbstractFieldTypeBuilder<CurrencyFieldTypeBuilder, CurrencyFieldType> 
{
	private static final long serialVersionUID = 1L;
	private Locale locale;
	private String symbol;
	
	public CurrencyFieldTypeBuilder() 
	{
		// Locale defaults to Portuguese as used in Brazil; symbol has no default and stays null
		// until setSymbol or clone sets it.
		this.locale = new Locale("pt", "BR");
	}
	
	public CurrencyFieldTypeBuilder setLocale(Locale locale) 
	{
		this.locale = locale;
		return this;
	}
	
	public CurrencyFieldTypeBuilder setSymbol(String symbol) 
	{
		this.symbol = symbol;
		return this;
	}
	
	@Override
	public CurrencyFieldTypeBuilder clone(CurrencyFieldType fieldType) 
	{
		// clone overwrites the default locale with the field type's own locale.
		this.locale = fieldType.getLocale();
		this.symbol = fieldType.getSymbol();
		return super.clone(fieldType);
	}
	
	@Override
	public CurrencyFieldType build() 
	{
		return new CurrencyFieldType(index, locale, symbol, mandatory, filterable, canBeResult, mask, checkDuplicatedValues);
	}
}
