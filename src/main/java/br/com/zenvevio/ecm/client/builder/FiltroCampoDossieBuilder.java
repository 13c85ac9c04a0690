/*
 * Builds the array of field filter items for a dossier search, where each entry can filter on a
 * template field, order by it, or both. FilterItemWrapper extends ItemFiltroDocMetaData only to
 * add setters, so that putOrderBy can change an entry already in the list. Build returns the
 * entries in insertion order, typed as the base class.
 */
package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.builder.document.FieldFilterItem;
import br.com.zenvevio.ecm.client.dto.ItemFiltroDocMetaData;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FiltroCampoDossieBuilder implements Serializable {

	private static final long serialVersionUID = 1536831887953159738L;

	/**
	 * Lista com os campos para busca.
	 */
	private List<FilterItemWrapper> items = new ArrayList<FilterItemWrapper>();

	private class FilterItemWrapper extends ItemFiltroDocMetaData {

		private static final long serialVersionUID = 1L;

		public FilterItemWrapper(FieldFilterItem.Operator operator, FieldFilterItem.Condition condition,
				DocTemplate.Field.FieldId fieldId, String value, boolean orderBy, String sort) {
			// Always passes null as the last constructor argument, so no entry built here sets
			// that value.
			super(operator, condition, fieldId, value, orderBy, sort, null);
		}

		public void setOperator(FieldFilterItem.Operator operator) {
			this.operator = operator;
		}

		public void setCondition(FieldFilterItem.Condition condition) {
			this.condition = condition;
		}

		public void setFieldId(DocTemplate.Field.FieldId fieldId) {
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

	public FiltroCampoDossieBuilder putItemFiltroOrdered(FieldFilterItem.Operator operator,
			FieldFilterItem.Condition condition, DocTemplate.Field.FieldId fieldId, String value, boolean orderBy,
			String sort) {
		FilterItemWrapper item = new FilterItemWrapper(operator, condition, fieldId, value, orderBy, sort);
		items.add(item);
		return this;
	}

	public FiltroCampoDossieBuilder putItemFiltro(FieldFilterItem.Operator operator,
			FieldFilterItem.Condition condition, DocTemplate.Field.FieldId fieldId, String value) {
		// Entries added here are not ordered, but their sort is still set to asc.
		FilterItemWrapper item = new FilterItemWrapper(operator, condition, fieldId, value, false, "asc");
		items.add(item);
		return this;
	}

	/**
	 * Marks only the first entry whose field id equals fieldId and returns; with no match, it
	 * appends an ordering-only entry whose operator, condition and value are null. For example,
	 * putItemFiltro(op, cond, f1, "x") followed by putOrderBy(f1, "desc") leaves one entry ordered
	 * desc, while putOrderBy(f2, "asc") appends a second entry.
	 */
	public FiltroCampoDossieBuilder putOrderBy(DocTemplate.Field.FieldId fieldId, String sort) {
		// Se já estiver lá como item, ajusta a ordenação do item existente.
		for (FilterItemWrapper item : items) {
			if (item.getFieldId().equals(fieldId)) {
				item.setOrderBy(true);
				item.setSort(sort);
				return this;
			}
		}

		// Se não, adiciona um item próprio para ordenação.
		FilterItemWrapper item = new FilterItemWrapper(null, null, fieldId, null, true, sort);
		items.add(item);

		return this;
	}

	public ItemFiltroDocMetaData[] build() {
		return items.toArray(new ItemFiltroDocMetaData[items.size()]);
	}
}
