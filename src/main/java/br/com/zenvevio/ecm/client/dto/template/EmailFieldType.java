/*
 * Email field type: a StringFieldType whose constructor fixes the second argument to 256 and the
 * fourth to false, passes the rest through, and reports the EMAIL format.
 */
package br.com.zenvevio.ecm.client.dto.template;

import java.io.Serializable;

public final class EmailFieldType extends StringFieldType implements Serializable {

	private static final long serialVersionUID = 1L;

	public EmailFieldType(int index, boolean mandatory, boolean filterable,boolean canBeResult, String mask,boolean checkDuplicatedValues) {
		super(index,256,mandatory,false,filterable,canBeResult,mask,checkDuplicatedValues);
	}

	@Override
	public FieldTypeFormat getFieldTypeFormat() {
		return FieldTypeFormat.EMAIL;
	}


}
