/*
 * Builds a ProfileDocTemplateAccess that ties a profile to a document template with an access
 * type. Profile and template are each held in an Object field that accepts a ready object or its
 * builder, so the setter called last decides the value. build() resolves any builder at that
 * moment and calls its build() again on every call. A field that was never set is passed on as
 * null.
 */
package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.builder.template.DocTemplateBuilder;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.ProfileDocTemplateAccess;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateAccessType;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateBase;

import java.io.Serializable;

public class ProfileDocTemplateAccessBuilder implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * -1 unless setId is called.
     */
    private long id = -1;

    private Object profile;
    private Object docTemplate;
    private DocTemplateAccessType accessType;

    public ProfileDocTemplateAccessBuilder setId(final long id) {
        this.id = id;
        return this;
    }

    public ProfileDocTemplateAccessBuilder setProfile(final Profile profile) {
        this.profile = profile;
        return this;
    }

    public ProfileDocTemplateAccessBuilder setProfileBuilder(final ProfileBuilder builder) {
        this.profile = builder;
        return this;
    }

    public ProfileDocTemplateAccessBuilder setDocTemplate(final DocTemplate docTemplate) {
        this.docTemplate = docTemplate;
        return this;
    }

    public ProfileDocTemplateAccessBuilder setDocTemplateBuilder(final DocTemplateBuilder builder) {
        this.docTemplate = builder;
        return this;
    }

    /**
     * Returns the new nested builder, not this one, so chaining continues on the template. Because
     * it stays stored in docTemplate, edits made through it show up when build() runs.
     */
    public DocTemplateBuilder setDocTemplateBuilderById(final DocTemplateBase.DocTemplateId id) {
        DocTemplateBuilder builder =  new DocTemplateBuilder().setId(id);
        this.docTemplate = builder;
        return builder;
    }

    public ProfileDocTemplateAccessBuilder setAccessType(final DocTemplateAccessType accessType) {
        this.accessType = accessType;
        return this;
    }

    public ProfileDocTemplateAccess build() {
        Profile pro;
        // A null profile fails instanceof and is cast through as null. Otherwise the value came
        // from setProfile, so the cast holds.
        if (this.profile instanceof ProfileBuilder) {
            pro = ((ProfileBuilder) this.profile).build();
        } else {
            pro = (Profile) this.profile;
        }

        DocTemplate temp;
        if (this.docTemplate instanceof DocTemplateBuilder) {
            temp = ((DocTemplateBuilder) this.docTemplate).build();
        } else {
            temp = (DocTemplate) this.docTemplate;
        }

        return new ProfileDocTemplateAccess(this.id, pro, temp, this.accessType);
    }
}
