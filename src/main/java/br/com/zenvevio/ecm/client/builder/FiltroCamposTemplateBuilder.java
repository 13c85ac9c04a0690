/*
 * Collects document metadata filter items for template fields and turns them into an array of
 * ItemFiltroDocMetaData through build. Each add or put method wraps its arguments in a
 * FilterItemWrapper and appends it to one shared list, so items keep the order in which they were
 * added. putOrderBy and addOrSetOrderBy can change an item already in that list, and only when
 * none matches do they append an item that does nothing but order. Ordering calls therefore act on
 * whatever filters were added before them.
 */
package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.builder.document.FieldFilterItem.Condition;
import br.com.zenvevio.ecm.client.builder.document.FieldFilterItem.Operator;
import br.com.zenvevio.ecm.client.builder.document.FieldsFilterBuilder;
import br.com.zenvevio.ecm.client.dto.ItemFiltroDocMetaData;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate.Field.FieldId;

import java.util.ArrayList;
import java.util.List;

public class FiltroCamposTemplateBuilder implements FieldsFilterBuilder<FiltroCamposTemplateBuilder, ItemFiltroDocMetaData, FieldId>{

	private static final long serialVersionUID = 468395673092646L;
	
	private boolean searchByDossie;

	private boolean searchByCheckDuplicatedValues;
	

	public boolean isSearchByDossie() {return searchByDossie;}
	public void setSearchByDossie(boolean searchByDossie) { this.searchByDossie = searchByDossie;}

	public boolean isSearchByCheckDuplicatedValues() {return searchByCheckDuplicatedValues;}

	public void setSearchByCheckDuplicatedValues(boolean searchByCheckDuplicatedValues) {this.searchByCheckDuplicatedValues = searchByCheckDuplicatedValues;}


	/**
	 * Every filter and ordering entry lives here; build, toString and getTotalFilters all read
	 * this same list.
	 */
	private List<FilterItemWrapper> items = new ArrayList<>(); 

	
	@Override
	public DocTemplate.Field.FieldId createFieldId(long id) {
		return new DocTemplate.Field.FieldId(id);
	}

	
	@Override
	public FiltroCamposTemplateBuilder addFilter(Operator operator, Condition condition, FieldId fieldId, String value, boolean orderBy, String sort, boolean searchEmptyValue) {
		return addItemFiltroOrdered(operator, condition, fieldId, value, orderBy, sort, searchEmptyValue);
	}	

	@Override
	public FiltroCamposTemplateBuilder addFilter(Operator operator, Condition condition, FieldId fieldId, String value, boolean orderBy, String sort) {
		return addItemFiltroOrdered(operator, condition, fieldId, value, orderBy, sort);
	}

	/**
	 * Does nothing when orderBy is false; otherwise it defers to putOrderBy, which may change an
	 * existing item rather than add one.
	 */
	@Override
	public FiltroCamposTemplateBuilder addOrSetOrderBy(FieldId fieldId, boolean orderBy, String sort) {
		if(orderBy){
			return putOrderBy(fieldId, sort);
		}
		
		return this;
	}
	
	public FiltroCamposTemplateBuilder addItemFiltroOrdered(
			Operator operator, 
			Condition condition, 
			FieldId fieldId, 
			String value,
			boolean orderBy,
			String sort,
			boolean searchEmptyValue) {
		
		FilterItemWrapper item = new FilterItemWrapper(operator, condition, fieldId, value, orderBy, sort, searchEmptyValue);
		items.add(item);
		return this;
	}

	/**
	 * Passes a null version, so toString prints this item as the current version.
	 */
	public FiltroCamposTemplateBuilder addItemFiltroOrdered(
			Operator operator, 
			Condition condition, 
			FieldId fieldId, 
			String value,
			boolean orderBy,
			String sort) {
		
		FilterItemWrapper item = new FilterItemWrapper(operator, condition, fieldId, value, orderBy, sort, (String)null);
		items.add(item);
		return this;
	}
	
	
	public FiltroCamposTemplateBuilder addVersionedItemFiltroOrdered(
			Operator operator, 
			Condition condition, 
			FieldId fieldId, 
			String value,
			boolean orderBy,
			String sort, 
			String version) {
		
		FilterItemWrapper item = new FilterItemWrapper(operator, condition, fieldId, value, orderBy, sort, version);
		items.add(item);
		return this;
	}
	
	
	/**
	 * Shorthand for an unordered filter; orderBy is fixed at false and sort at "asc", and no
	 * version is set.
	 */
	public FiltroCamposTemplateBuilder putItemFiltro(
			Operator operator, 
			Condition condition, 
			FieldId fieldId, 
			String value) {
		FilterItemWrapper item = new FilterItemWrapper(operator, condition, fieldId, value, false, "asc", (String)null);
		items.add(item);
		return this;
	}

	
	/**
	 * Like putItemFiltro, but pins the filter to the given version.
	 */
	public FiltroCamposTemplateBuilder putVersionedItemFiltro(
			Operator operator, 
			Condition condition, 
			FieldId fieldId, 
			String value,
			String version) {
		
		FilterItemWrapper item = new FilterItemWrapper(operator, condition, fieldId, value, false, "asc", version);
		items.add(item);
		return this;
	}
	
    /**
     * Scans the items in insertion order and changes only the first whose field id equals the
     * given one; if none matches, it appends an item whose operator, condition and value are null.
     * For example, after putItemFiltro on field 5, putOrderBy(5, "desc") leaves one item that is
     * now ordered descending, while putOrderBy(7, "asc") adds a second item.
     */
    public FiltroCamposTemplateBuilder putOrderBy(FieldId fieldId, String sort){
    	for(FilterItemWrapper item:items){
    		if(item.getFieldId().equals(fieldId)){
    			item.setOrderBy(true);
    			item.setSort(sort);
    			return this;
    		}
    	}

    	FilterItemWrapper item = new FilterItemWrapper(null, null, fieldId, null, true, sort, (String)null);
    	items.add(item);
    	return this;
    }

	/**
	 * The count includes items appended by putOrderBy that carry no operator, condition or value.
	 */
	public int getTotalFilters(){
		return items != null ? items.size() : 0;
	}

	@Override
	public ItemFiltroDocMetaData[] build() {
		return items.toArray(new ItemFiltroDocMetaData[items.size()]);
	}

    @Override
    public String toString(){
        StringBuilder b = new StringBuilder();
        b.append("Filtro: Campos do Template [ ");
    
        boolean first = true;
        for(ItemFiltroDocMetaData item: this.items){
        	if(first){
        		first = false;
        	}else{
        		b.append(", ");
        	}
        	
        	b.append("{ fieldId=").append(item.getFieldId()).append(", ");
        	b.append("condition=").append(item.getCondition()).append(", ");
        	b.append("operator=").append(item.getOperator()).append(", ");
        	b.append("value='").append(item.getValue()).append("', ");
        	// A null version is printed as "(current version)".
        	b.append("version='").append( item.getVersion()==null?"(current version)":item.getVersion() ).append("' }");
        }
        
        b.append(" ]");
        return b.toString();
    }

	/**
	 * Subclass of the DTO that exposes setters for its inherited fields, so putOrderBy can flag an
	 * item after it has been added.
	 */
	private class FilterItemWrapper extends ItemFiltroDocMetaData{

		private static final long serialVersionUID = 1L;

		public FilterItemWrapper(Operator operator, Condition condition,
				FieldId fieldId, String value, boolean orderBy, String sort, String version) {
			super(operator, condition, fieldId, value, orderBy, sort, version);
		}

		/**
		 * This overload passes the empty-value flag to the parent instead of a version.
		 */
		public FilterItemWrapper(Operator operator, Condition condition,
				FieldId fieldId, String value, boolean orderBy, String sort, boolean searchEmptyValue) {
			super(operator, condition, fieldId, value, orderBy, sort, searchEmptyValue);
		}

		public void setOperator(Operator operator) {
			this.operator = operator;
		}
		
		public void setCondition(Condition condition) {
			this.condition = condition;
		}

		public void setFieldId(FieldId fieldId) {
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

		public void setVersion(String version) {
			this.version = version;
		}
		
		
	}


}
