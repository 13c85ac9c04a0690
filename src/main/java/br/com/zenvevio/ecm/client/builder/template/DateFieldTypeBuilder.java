/*
 * Builds DateFieldType dtos from the shared field settings alone; the format setting is not passed
 * to the constructor.
 */
package br.com.zenvevio.ecm.client.builder.template;

import br.com.zenvevio.ecm.client.dto.template.DateFieldType;

public class DateFieldTypeBuilder extends AbstractFieldTypeBuilder<DateFieldTypeBuilder, DateFieldType> 
{
	private static final long serialVersionUID = 1L;

	@Override
	public DateFieldType build() 
	{
		return new DateFieldType(index, mandatory, filterable, canBeResult, mask, checkDuplicatedValues);
	}

}
