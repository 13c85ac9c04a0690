/*
 * Field type for dates. It stores the index, the mask and the common FieldType flags given to the
 * constructor, and it reports the DATA format. It implements only FieldType, which already extends
 * Serializable.
 */
package br.com.zenvevio.ecm.client.dto.template;

public class DateFieldType implements FieldType {

	private static final long serialVersionUID = 1L;
	private int index;
	private boolean mandatory;
	private boolean filterable;
	private boolean canBeResult;
	private boolean checkDuplicatedValues;
	private String mask;

	/**
	 * The argument order is index, mandatory, filterable, canBeResult, mask,
	 * checkDuplicatedValues; each is stored unchanged and none is validated.
	 */
	public DateFieldType(int index, boolean mandatory, boolean filterable, boolean canBeResult, String mask,boolean checkDuplicatedValues) {
		this.index = index;
		this.mandatory = mandatory;
		this.filterable = filterable;
		this.canBeResult = canBeResult;
		this.mask = mask;
		this.checkDuplicatedValues = checkDuplicatedValues;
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
	public FieldTypeFormat getFieldTypeFormat() {
		return FieldTypeFormat.DATA;
	}

	@Override
	public boolean isMandatory() {
		return mandatory;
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
