/*
 * Field type for a selection list. It carries the list items, a multiselect flag and the common
 * FieldType flags, and it always reports the COMBO format. hasValueOnItens checks whether a given
 * value matches the stored value of any item. Each Item pairs display text with a value and a
 * default-selected flag.
 */
package br.com.zenvevio.ecm.client.dto.template;

import java.io.Serializable;
import java.util.Arrays;

public final class ComboFieldType implements FieldType,Serializable {

	private static final long serialVersionUID = 1L;
	public static final String NO_SELECTION = "no_selection_f8g6h9x0jd7vz";
	private int index;
	private boolean mandatory;
	private boolean filterable;
	private boolean canBeResult;
	private boolean multiselect;
	private boolean checkDuplicatedValues;
	private ComboFieldType.Item[] items;
	private String mask;


	/**
	 * The parameter order differs from the field order: index, mandatory, multiselect, items, then
	 * filterable, canBeResult, mask and checkDuplicatedValues. Swapping the boolean arguments
	 * still compiles, so a wrong order goes unnoticed.
	 */
	public ComboFieldType(int index, boolean mandatory, boolean multiselect, ComboFieldType.Item[] items,
			boolean filterable, boolean canBeResult, String mask,boolean checkDuplicatedValues) {
		this.mandatory = mandatory;
		this.multiselect = multiselect;
		this.items = items;
		this.filterable = filterable;
		this.canBeResult = canBeResult;
		this.index = index;
		this.mask = mask;
		this.checkDuplicatedValues = checkDuplicatedValues;
	}

	public boolean isMultiselect() {
		return multiselect;
	}


	public ComboFieldType.Item[] getItems() {
		return items;
	}


	@Override
	public boolean isMandatory() {
		return mandatory;
	}


	@Override
	public FieldTypeFormat getFieldTypeFormat() {
		return FieldTypeFormat.COMBO;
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

	/**
	 * The test is item.getValue().equals(value). A null value returns false, an item whose own
	 * value is null throws NullPointerException, and items must be non-null for Arrays.asList.
	 * Example: for items with values "a" and "b", the value "b" gives true.
	 */
	public boolean hasValueOnItens(String value){
		return Arrays.asList(items).stream().filter(item -> item.getValue().equals(value)).findFirst().isPresent();
	}

	public static class Item implements Serializable{

		private static final long serialVersionUID = 2L;
		private boolean defaultSelected;
		private String text;
		private String value;

		public Item(boolean defaultSelected, String text, String value) {
			this.defaultSelected = defaultSelected;
			this.text = text;
			this.value = value;
		}

		public boolean isDefaultSelected() {
			return defaultSelected;
		}
		public String getText() {
			return text;
		}
		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return "Item [defaultSelected=" + defaultSelected + ", text=" + text + ", value=" + value + "]";
		}
	}

}
