/*
 * Assembles a GroupDocTemplateAccess from an id, a group, a document template and an access type
 * through chained setters. The group and the template can each be given either as a finished
 * object or as its builder. Both forms share one Object field, so whichever setter runs last wins.
 * Builders are only resolved inside build(), so edits made to a nested builder up to that point
 * are picked up.
 */
package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.builder.template.DocTemplateBuilder;
import br.com.zenvevio.ecm.client.dto.Group;
import br.com.zenvevio.ecm.client.dto.GroupDocTemplateAccess;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateAccessType;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateBase;

import java.io.Serializable;

public class GroupDocTemplateAccessBuilder implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Stays -1 when setId is never called, and that value goes into the result.
     */
    private long id = -1;

    /**
     * Holds a Group or a GroupBuilder, and build() tells them apart with instanceof.
     */
    private Object group;
    private Object docTemplate;
    private DocTemplateAccessType accessType;

    public GroupDocTemplateAccessBuilder setId(final long id) {
        this.id = id;
        return this;
    }

    public GroupDocTemplateAccessBuilder setGroup(final Group group) {
        this.group = group;
        return this;
    }

    public GroupDocTemplateAccessBuilder setGroupBuilder(final GroupBuilder builder) {
        this.group = builder;
        return this;
    }

    public GroupDocTemplateAccessBuilder setDocTemplate(final DocTemplate docTemplate) {
        this.docTemplate = docTemplate;
        return this;
    }

    public GroupDocTemplateAccessBuilder setDocTemplateBuilder(final DocTemplateBuilder builder) {
        this.docTemplate = builder;
        return this;
    }

    /**
     * Replaces any template set before and returns the nested builder rather than this, so the
     * caller goes on filling in the template. Because the reference is kept, those later edits
     * reach build().
     */
    public DocTemplateBuilder setDocTemplateBuilderById(final DocTemplateBase.DocTemplateId id) {
        DocTemplateBuilder builder =  new DocTemplateBuilder().setId(id);
        this.docTemplate = builder;
        return builder;
    }

    public GroupDocTemplateAccessBuilder setAccessType(final DocTemplateAccessType accessType) {
        this.accessType = accessType;
        return this;
    }

    public GroupDocTemplateAccess build() {
        Group g;
        // A null group fails instanceof and is cast through as null.
        if (this.group instanceof GroupBuilder) {
            g = ((GroupBuilder) this.group).build();
        } else {
            g = (Group) this.group;
        }

        DocTemplate temp;
        if (this.docTemplate instanceof DocTemplateBuilder) {
            temp = ((DocTemplateBuilder) this.docTemplate).build();
        } else {
            temp = (DocTemplate) this.docTemplate;
        }

        return new GroupDocTemplateAccess(this.id, g, temp, this.accessType);
    }
}
