/*
 * Describes a text template field as a FieldType. The constructor copies its arguments and picks
 * between the short-text and long-text formats. The getters return those values without changing
 * them. PhoneFieldType extends this class and reuses its state through the super constructor.
 */
package br.com.zenvevio.ecm.client.dto.template;

public class StringFieldType implements FieldType {

	private static final long serialVersionUID = 1L;

	private int index;
	/**
	 * Stored as given; this class never checks it against a value's length or its sign.
	 */
	private int max;
	private boolean mandatory;
	private boolean filterable;
	private boolean canBeResult;
	private boolean checkDuplicatedValues;
	private FieldTypeFormat format;
	private String mask;
	
	public StringFieldType(int index, int max, boolean mandatory, boolean longText, boolean filterable,
			boolean canBeResult, String mask, boolean checkDuplicatedValues) {
		this.max = max;
		this.mandatory = mandatory;
		// longText true gives TEXTO_LONGO and false gives TEXTO; subclasses may override
		// getFieldTypeFormat, so callers should read the format through that method rather than
		// assume this field.
		this.format = longText ? FieldTypeFormat.TEXTO_LONGO : FieldTypeFormat.TEXTO; 
		this.filterable = filterable;
		this.canBeResult = canBeResult;
		this.index = index;
		this.mask = mask;
		this.checkDuplicatedValues = checkDuplicatedValues;
	}


	@Override
	public boolean isMandatory() {
		return mandatory;
	}

	public int getMax() {
		return max;
	}


	@Override
	public FieldTypeFormat getFieldTypeFormat() {
		return format;
	}


	@Override
	public boolean canBeUsedOnFilters() {
		return filterable;
	}


	@Override
	public boolean canBeViewedAsSearchResult() {
		return canBeResult;
	}


	@Override
	public int getIndex() {
		return index;
	}


	@Override
	public String getMask() {
		return mask;
	}


	@Override
	public boolean checkDuplicatedValues() {
		return checkDuplicatedValues;
	}
	

}
