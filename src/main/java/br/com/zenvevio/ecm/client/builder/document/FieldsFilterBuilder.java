package br.com.zenvevio.ecm.client.builder.document;

import br.com.zenvevio.ecm.client.builder.document.FieldFilterItem.Condition;
import br.com.zenvevio.ecm.client.builder.document.FieldFilterItem.Operator;
import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;

import java.io.Serializable;

/**
 * T is the concrete builder type, returned for chaining. S is the item type produced. V is the id
 * type created by createFieldId.
 */
public interface FieldsFilterBuilder<T, S extends FieldFilterItem, V extends AbstractPersistenceLongId> extends Serializable {

	public V createFieldId(long id);

	/**
	 * Adiciona um filtro a ser aplicado em uma busca, opcionalmente ordenada por uma determinada coluna.
	 * 
	 * @param operator operador lógico do filtro
	 * 
	 * @param condition comparador que pode ser  EQUALS, NOT_EQUAL, GREATER, GREATER_EQUAL, LESS, LESS_EQUAL, LIKE
	 * 
	 * @param fieldId id do campo a filtrar
	 * 
	 * @param value filtro indicando o valor para a condition
	 * 
	 * @param orderBy caso true indica que essa coluna deve ser ordenada.
	 * 
	 * @param sort sentido da ordenação.
	 */
	public T addFilter(Operator operator, Condition condition, V fieldId, String value, boolean orderBy, String sort);
	

	/**
	 * Adiciona um filtro a ser aplicado em uma busca, opcionalmente ordenada por uma determinada coluna.
	 * 
	 * @param fieldId id do campo a filtrar
	 * 
	 * @param value filtro indicando o valor para a condition
	 * 
	 * @param orderBy caso true indica que essa coluna deve ser ordenada.
	 * 
	 * @param sort sentido da ordenação.
	 */
	public T addFilter(Operator operator, Condition condition, V fieldId, String value, boolean orderBy, String sort, boolean searchEmptyValue);
	

	/**
	 * Define a ordenação dos filtros já existentes para o campo ou, se não houver nenhum,
	 * adiciona um item apenas com a ordenação.
	 */
	public T addOrSetOrderBy(V fieldId, boolean orderBy, String sort);

	/**
	 * This returns one item per filter, in the order they were added, including items that carry
	 * only an ordering.
	 */
	public S[] build();

}
