package br.com.zenvevio.ecm.client.dto;

import br.com.zenvevio.ecm.client.builder.document.FieldFilterItem;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;

/**
 * A metadata filter item that targets one template field, with its operator, condition and sort.
 */
public class ItemFiltroDocMetaData implements FieldFilterItem {
	private static final long serialVersionUID = 1L;
	protected Operator operator;
	protected Condition condition;
	protected DocTemplate.Field.FieldId fieldId;
	protected String value;
	protected boolean orderBy;
	protected String sort;
	protected String version;
	protected boolean searchEmptyValue;

	/**
	 * This constructor never searches for empty values; a null version makes
	 * considerCurrentVersion return true.
	 */
	public ItemFiltroDocMetaData(Operator operator, Condition condition, DocTemplate.Field.FieldId fieldId, String value,
			boolean orderBy, String sort, String version) {
		super();
		this.operator = operator;
		this.condition = condition;
		this.fieldId = fieldId;
		this.value = value;
		this.orderBy = orderBy;
		this.sort = sort;
		this.version = version;
		this.searchEmptyValue = false;
	}

	/**
	 * Always sets version to null, so considerCurrentVersion is always true for items built this
	 * way.
	 */
	public ItemFiltroDocMetaData(Operator operator, Condition condition, DocTemplate.Field.FieldId fieldId, String value,
			boolean orderBy, String sort, boolean isSearchEmptyValue) {
		super();
		this.operator = operator;
		this.condition = condition;
		this.fieldId = fieldId;
		this.value = value;
		this.orderBy = orderBy;
		this.sort = sort;
		this.version = null;
		this.searchEmptyValue = isSearchEmptyValue;
	}

	public boolean isOrderBy() {
		return orderBy;
	}

	public String getSort() {
		return sort;
	}

	public Operator getOperator() {
		return operator;
	}

	public Condition getCondition() {
		return condition;
	}

	public DocTemplate.Field.FieldId getFieldId() {
		return fieldId;
	}

	public String getValue() {
		return value;
	}

	public String getVersion() {
		return version;
	}

	/*
	 * Define se a consulta deve contemplar, valores de MetaDados cadastrados para a VERSAO a partir da atual.
	 * Neste caso a versao eh null.
	 */
	public boolean considerCurrentVersion() {
		// Any non-null version, the empty string included, returns false.
		return version == null;
	}

	/**
	 * Define que a busca pelo metadados deverá ser efetuada buscando 
	 * VALORES NULOS/VAZIOS cadastrados para o MetaDado.
	 * @return true, se a a busca deverá ser efetuada buscando  VALORES NULOS/VAZIOS cadastrados para o MetaDado.
	 * False, para buscar pelo conteúdo então no value. 
	 * 
	 */
	public boolean isSearchEmptyValue() {
		return searchEmptyValue;
	}

}
