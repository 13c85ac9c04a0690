/*
 * Describes a metadata-based restriction for a Profile on a DocTemplate: a Condition compared
 * against a DocMetaData, with an Operator of AND or OR kept alongside it. All values are fixed by
 * the constructor and exposed by getters; the class holds the rule but contains no code that
 * evaluates it.
 */
package br.com.zenvevio.ecm.client.dto;

import br.com.zenvevio.ecm.client.dto.document.DocMetaData;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;

import java.io.Serializable;

/**
 * 
 * This object represents a restriction for a {@link Profile} to a kind of {@link DocTemplate}, 
 * given by a condition on a {@link DocMetaData}.
 *
 */
public class RestrictionByProfileMetaData implements Serializable{

	private static final long serialVersionUID = 1L;

	private long id;
	private Profile profile;
	private DocTemplate docTemplate;
	private Condition condition;
	private Operator operator;
	private DocMetaData metadata;
	
	
	public RestrictionByProfileMetaData(long id, Profile profile, DocTemplate docTemplate, 
			Condition condition, Operator operator, DocMetaData metadata) {
		super();
		this.id = id;
		this.profile = profile;
		this.docTemplate = docTemplate;
		this.condition = condition;
		this.operator = operator;
		this.metadata = metadata;
	}

	
	
	public Operator getOperator() {
		return operator;
	}



	public long getId() {
		return id;
	}



	public Profile getProfile() {
		return profile;
	}



	public DocTemplate getDocTemplate() {
		return docTemplate;
	}



	public Condition getCondition() {
		return condition;
	}

	public DocMetaData getMetadata() {
		return metadata;
	}

	
	
	/**
	 * Only two values; nothing in this class applies them, so the combining logic lives with the
	 * code that evaluates restrictions.
	 */
	public static enum Operator {
		AND, OR
	}
	
	/**
	 * Six comparison kinds, covering equality, inequality and ordering; one choice is stored per
	 * restriction.
	 */
	public static enum Condition {
		EQUALS, NOT_EQUAL, GREATER, GREATER_EQUAL, LESS,  LESS_EQUAL;
	}
}
