/*
 * Holds one dossier field filter: how it combines with other filters, the comparison, the field,
 * the value and optional ordering. Values are set once in the constructor and read through
 * getters. The fields are protected so the builder's private subclass can change them in place.
 */
package br.com.zenvevio.ecm.client.builder.document;

import br.com.zenvevio.ecm.client.dto.template.Dossie;

public class DossieFieldFilterItem implements FieldFilterItem {

	private static final long serialVersionUID = 6774796009286969155L;
	protected Operator operator;
	protected Condition condition;
	protected Dossie.DossieField.DossieFieldId fieldId;
	protected String value;
	protected boolean orderBy;
	protected String sort;

	public DossieFieldFilterItem(Operator operator, Condition condition, Dossie.DossieField.DossieFieldId fieldId, String value,
			boolean orderBy, String sort) {
		super();
		this.operator = operator;
		this.condition = condition;
		this.fieldId = fieldId;
		this.value = value;
		this.orderBy = orderBy;
		this.sort = sort;
	}

	public Operator getOperator() {
		return operator;
	}

	public Condition getCondition() {
		return condition;
	}

	public Dossie.DossieField.DossieFieldId getFieldId() {
		return fieldId;
	}

	public String getValue() {
		return value;
	}

	public boolean isOrderBy() {
		return orderBy;
	}

	public String getSort() {
		return sort;
	}

	/**
	 * Lists every field on one line, as used by the builder's own toString.
	 */
	@Override
	public String toString() {
		return "DossieFieldFilterItem [operator=" + operator + ", condition=" + condition + ", fieldId=" + fieldId
				+ ", value=" + value + ", orderBy=" + orderBy + ", sort=" + sort + "]";
	}

}
