package br.com.zenvevio.ecm.client.dto;

import br.com.zenvevio.ecm.client.dto.template.DocTemplate;

import java.io.Serializable;

/**
 * 
 * A restriction filter of a {@link Profile} on a {@link DocTemplate}: the value a field is
 * compared with, its condition, its operator and its position among the filters.
 *
 */
public class ProfileRestrictionFilter implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The builder leaves this at -1 when no id is set, as ProfilesAndAccessTest checks.
	 */
	private long id;
	private Profile profile;
	private DocTemplate template;
	private DocTemplate.Field.FieldId fieldId;
	private String value;
	private String restCondition;
	private String restOperator;
	/**
	 * A Long, so it may be null; condition and operator are plain strings that are not checked
	 * here.
	 */
	private Long posit;

	/**
	 * Stores every reference as given, without any null or value checks.
	 */
	public ProfileRestrictionFilter(long id, Profile profile, DocTemplate template, DocTemplate.Field.FieldId fieldId,
			String value, String restCondition, String restOperator, Long posit) {
		super();
		this.id = id;
		this.profile = profile;
		this.template = template;
		this.fieldId = fieldId;
		this.value = value;
		this.restCondition = restCondition;
		this.restOperator = restOperator;
		this.posit = posit;
	}

	public long getId() {
		return id;
	}

	public Profile getProfile() {
		return profile;
	}

	public DocTemplate getTemplate() {
		return template;
	}

	public DocTemplate.Field.FieldId getFieldId() {
		return fieldId;
	}

	public String getValue() {
		return value;
	}

	public String getRestCondition() {
		return restCondition;
	}

	public String getRestOperator() {
		return restOperator;
	}

	public Long getPosit() {
		return posit;
	}

}
