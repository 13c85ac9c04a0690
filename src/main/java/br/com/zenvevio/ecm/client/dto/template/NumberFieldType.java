/*
 * Describes a numeric template field, either integer or floating point, as a FieldType. The
 * constructor stores the flags it is given and derives the reported format from floatPoint, while
 * the getters only return stored values. The private no-argument constructor leaves every field at
 * its default, so format stays null on that path.
 */
package br.com.zenvevio.ecm.client.dto.template;

import java.io.Serializable;

public class NumberFieldType  implements FieldType, Serializable {

	private static final long serialVersionUID = 1L;

	private int index;
	private boolean floatPoint;
	/**
	 * Stored as given; nothing checks it against floatPoint, so an integer field can still carry a
	 * nonzero count.
	 */
	private int decimalPlaces;
	private boolean mandatory;
	private boolean filterable;
	private boolean canBeResult;
	private boolean checkDuplicatedValues;
	/**
	 * Derived only in the public constructor and never stored from a parameter.
	 */
	private FieldTypeFormat format; 
	private String mask;
	
	@SuppressWarnings("unused")
	private NumberFieldType() {
		
	}
	
	public NumberFieldType(int index, boolean floatPoint, int decimalPlaces, boolean mandatory, boolean filterable,
			boolean canBeResult, String mask, boolean checkDuplicatedValues) {
		this.floatPoint = floatPoint;
		this.decimalPlaces = decimalPlaces;
		this.mandatory = mandatory;
		// The format follows floatPoint: true gives NUMERO_PONTOFLUT and false gives
		// NUMERO_INTEIRO.
		if (floatPoint)
			this.format = FieldTypeFormat.NUMERO_PONTOFLUT;
		else 
			this.format = FieldTypeFormat.NUMERO_INTEIRO;
		this.filterable = filterable;
		this.canBeResult = canBeResult;
		this.index = index;
		this.mask = mask;
		this.checkDuplicatedValues = checkDuplicatedValues;
	}

	public boolean isFloatPoint() {
		return floatPoint;
	}

	public int getDecimalPlaces() {
		return decimalPlaces;
	}

	@Override
	public boolean isMandatory() {
		return mandatory;
	}


	@Override
	public FieldTypeFormat getFieldTypeFormat() {
		return format;
	}

	@Override
	public boolean canBeUsedOnFilters() {
		return filterable;
	}

	@Override
	public boolean canBeViewedAsSearchResult() {
		return canBeResult;
	}

	@Override
	public int getIndex() {
		return index;
	}

	@Override
	public String getMask() {
		return mask;
	}

	@Override
	public boolean checkDuplicatedValues() {
		return checkDuplicatedValues;
	}

}
