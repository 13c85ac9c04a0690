/*
 * Builds ComboFieldType dtos, adding a multiselect flag and an ordered list of items to the shared
 * field settings.
 */
package br.com.zenvevio.ecm.client.builder.template;

import br.com.zenvevio.ecm.client.dto.template.ComboFieldType;
import br.com.zenvevio.ecm.client.dto.template.ComboFieldType.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ComboFieldTypeBuilder extends AbstractFieldTypeBuilder<ComboFieldTypeBuilder, ComboFieldType> 
{
	private static final long serialVersionUID = 1L;
	private boolean multiselect;
	private List<Item> items;
	
	public ComboFieldTypeBuilder() 
	{
		items = new ArrayList<Item>();
	}
	
	public ComboFieldTypeBuilder setMultiselect(boolean multiselect) 
	{
		this.multiselect = multiselect;
		return this;
	}
	
	public ComboFieldTypeBuilder addItem(String value, String text, boolean selected) 
	{
		// The Item constructor takes selected, text and value in that order, which differs from
		// this method's parameter order.
		Item item = new Item(selected, text, value);
		items.add(item);
		return this;
	}
	
	public ComboFieldTypeBuilder removeAllItems() 
	{
		this.items.clear();
		return this;
	}
	
	@Override
	public ComboFieldTypeBuilder clone(ComboFieldType fieldType) 
	{
		this.multiselect = fieldType.isMultiselect();
		// Items from the field type are appended to those already held, so items added earlier
		// stay ahead of them.
		Collections.addAll(this.items, fieldType.getItems());		
		return super.clone(fieldType);
	}
	
	@Override
	public ComboFieldType build() 
	{
		// toArray gives the dto its own array, so later addItem or removeAllItems calls do not
		// change a built field type.
		return new ComboFieldType(			
				index, 
				mandatory, 
				multiselect, 
				items.toArray(new Item[items.size()]),			
				filterable, canBeResult, mask, checkDuplicatedValues);
	}
}
