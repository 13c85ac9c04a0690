/*
 * Holds the parts of a profile restriction filter and turns them into a ProfileRestrictionFilter
 * in build. The profile and template are stored as Object, and build resolves each one: a builder
 * found there is built, and any other value is cast to the DTO type. The id starts at -1 until
 * setId is called.
 */
package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.builder.template.DocTemplateBuilder;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.ProfileRestrictionFilter;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;

import java.io.Serializable;

public class ProfileRestrictionFilterBuilder implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private long id = -1;
    private Object profile;
    private Object template;
    private DocTemplate.Field.FieldId fieldId;
    private String value;
    private String restOperator;
    private String restCondition;

	private Long posit;

    public ProfileRestrictionFilterBuilder setRestOperator(String restOperator) {
        this.restOperator = restOperator;
        return this;
    }

    /**
     * The Long argument is unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public ProfileRestrictionFilterBuilder setId(Long id) {
        this.id = id;
        return this;
    }

    public ProfileRestrictionFilterBuilder setProfile(Profile profile) {
        this.profile = profile;
        return this;
    }

    public ProfileRestrictionFilterBuilder setTemplate(DocTemplate template) {
        this.template = template;
        return this;
    }

    public ProfileRestrictionFilterBuilder setField(DocTemplate.Field.FieldId fieldId) {
        this.fieldId = fieldId;
        return this;
    }

    public ProfileRestrictionFilterBuilder setValue(String value) {
        this.value = value;
        return this;
    }

    public ProfileRestrictionFilterBuilder setRestCondition(String restCondition) {
        this.restCondition = restCondition;
        return this;
    }

	public ProfileRestrictionFilterBuilder setPosit(Long posit) {
		this.posit = posit;
		return this;
	}

	/**
	 * A null profile or template fails both instanceof tests and is passed through as null by the
	 * cast.
	 */
	public ProfileRestrictionFilter build() {
		Profile pro;
		if(profile instanceof ProfileBuilder){
			pro = ((ProfileBuilder)profile).build();
		}else{
			pro = (Profile)profile;
		}
		
		DocTemplate temp;
		if(template instanceof DocTemplateBuilder){
			temp = ((DocTemplateBuilder) template).build();
		}else{
			temp = (DocTemplate) template;
		}
		
		return new ProfileRestrictionFilter(id, pro, temp, this.fieldId, this.value, this.restCondition, this.restOperator, this.posit);
	}

}
