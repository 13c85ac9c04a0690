/*
 * Collects dossier field filters in insertion order and hands them out as an array in build. Items
 * are stored as a private mutable subclass of DossieFieldFilterItem so addOrSetOrderBy can change
 * the ordering of items already added. Callers of build see them only through the read-only base
 * type.
 */
package br.com.zenvevio.ecm.client.builder.document;

import br.com.zenvevio.ecm.client.dto.template.Dossie;

import java.util.ArrayList;
import java.util.List;

public class DossieFieldsFilterBuilder implements
		FieldsFilterBuilder<DossieFieldsFilterBuilder, DossieFieldFilterItem, Dossie.DossieField.DossieFieldId> {

	private static final long serialVersionUID = 7066128087716885451L;

	private List<DossieFieldFilterItemWrapper> items;

	public DossieFieldsFilterBuilder() {
		super();
		this.items = new ArrayList<DossieFieldFilterItemWrapper>();
	}

	@Override
	public Dossie.DossieField.DossieFieldId createFieldId(long id) {
		return new Dossie.DossieField.DossieFieldId(id);
	}

	/**
	 * Each call appends a new item, even when the field already has one.
	 */
	@Override
	public DossieFieldsFilterBuilder addFilter(FieldFilterItem.Operator operator, FieldFilterItem.Condition condition,
			Dossie.DossieField.DossieFieldId fieldId, String value, boolean orderBy, String sort) {
		DossieFieldFilterItemWrapper itemWrapper = new DossieFieldFilterItemWrapper(operator, condition, fieldId,
				value, orderBy, sort);
		this.items.add(itemWrapper);
		return this;
	}
	
	@Override
	public DossieFieldsFilterBuilder addFilter(FieldFilterItem.Operator operator, FieldFilterItem.Condition condition,
			Dossie.DossieField.DossieFieldId fieldId, String value, boolean orderBy, String sort, boolean searchEmptyValue) {
		DossieFieldFilterItemWrapper itemWrapper = new DossieFieldFilterItemWrapper(operator, condition, fieldId, value,
				orderBy, sort);
		this.items.add(itemWrapper);
		return this;
	}

	/**
	 * Sets the ordering on every existing item whose field id equals the given one, not just the
	 * first. If none is found, it appends an item that holds only the field and the ordering, with
	 * null operator, condition and value. For example, two filters on field 5 both take the new
	 * sort, while field 9, if absent, gets a new ordering-only item. An item stored with a null
	 * field id makes the equals call throw NullPointerException.
	 */
	@Override
	public DossieFieldsFilterBuilder addOrSetOrderBy(Dossie.DossieField.DossieFieldId fieldId, boolean orderBy, String sort) {
		boolean found = false;
		for (DossieFieldFilterItemWrapper item : this.items) {
			if (item.getFieldId().equals(fieldId)) {
				item.setOrderBy(orderBy);
				item.setSort(sort);
				found = true;
			}
		}
		if (!found) {
			DossieFieldFilterItemWrapper itemWrapper = new DossieFieldFilterItemWrapper();
			itemWrapper.setFieldId(fieldId);
			itemWrapper.setOrderBy(orderBy);
			itemWrapper.setSort(sort);
			this.items.add(itemWrapper);
		}

		return this;
	}

	@Override
	public DossieFieldFilterItem[] build() {
		return this.items.toArray(new DossieFieldFilterItem[this.items.size()]);
	}

	/**
	 * Output looks like List(2):[ a, b,  ]. with each item's toString and a trailing separator.
	 */
	@Override
	public String toString() {
		StringBuilder msg = new StringBuilder("List(" + this.items.size() + "):[ ");
		for (DossieFieldFilterItem item : this.items) {
			msg.append(item.toString()).append(", ");
		}
		msg.append(" ].");
		return msg.toString();
	}

	/**
	 * A non-static inner class, so each item keeps a reference to its enclosing builder, and that
	 * builder is serialized along with it.
	 */
	private class DossieFieldFilterItemWrapper extends DossieFieldFilterItem {

		private static final long serialVersionUID = 1L;

		public DossieFieldFilterItemWrapper() {
			super(null, null, null, null, false, null);
		}

		public DossieFieldFilterItemWrapper(Operator operator, Condition condition, Dossie.DossieField.DossieFieldId fieldId,
				String value, boolean orderBy, String sort) {
			super(operator, condition, fieldId, value, orderBy, sort);
		}

		public void setOperator(Operator operator) {
			this.operator = operator;
		}

		public void setCondition(Condition condition) {
			this.condition = condition;
		}

		public void setFieldId(Dossie.DossieField.DossieFieldId fieldId) {
			this.fieldId = fieldId;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public void setOrderBy(boolean orderBy) {
			this.orderBy = orderBy;
		}

		public void setSort(String sort) {
			this.sort = sort;
		}

	}

}
