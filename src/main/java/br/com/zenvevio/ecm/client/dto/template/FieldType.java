package br.com.zenvevio.ecm.client.dto.template;

import java.io.Serializable;

/**
 * Interface que define a especificacao do tipo de campo. Campo este usado na
 * composicao de templates de documentos.
 */
public interface FieldType extends Serializable {

	/**
	 * Position of the field within its template.
	 */
	public int getIndex();

	public boolean isMandatory();

	public boolean canBeUsedOnFilters();

	public boolean canBeViewedAsSearchResult();

	public boolean checkDuplicatedValues();

	public FieldTypeFormat getFieldTypeFormat();

	/**
	 * Display or input mask; may be null.
	 */
	public String getMask();

}
