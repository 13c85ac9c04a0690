/*
 * Marker type for filter items, with the enums for combining filters and comparing values.
 */
package br.com.zenvevio.ecm.client.builder.document;

import java.io.Serializable;

public interface FieldFilterItem extends Serializable {

	public static enum Operator {
		AND, OR
	}

	public static enum Condition {
		EQUALS, NOT_EQUAL, GREATER, GREATER_EQUAL, LESS, LESS_EQUAL, LIKE
	}

}
