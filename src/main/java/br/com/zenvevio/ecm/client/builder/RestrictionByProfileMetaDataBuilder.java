/*
 * Collects the parts of a RestrictionByProfileMetaData through chained setters: a profile, a
 * document template, a DocMetaData, a condition and an operator. build() passes them unchanged to
 * the constructor. Unlike the access builders, every part is taken only as a finished object.
 * Nothing is checked, so unset fields arrive as null.
 */
package br.com.zenvevio.ecm.client.builder;

import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.RestrictionByProfileMetaData;
import br.com.zenvevio.ecm.client.dto.document.DocMetaData;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;

import java.io.Serializable;

public class RestrictionByProfileMetaDataBuilder implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Defaults to 0 when setId is never called, not -1 as in the access builders.
     */
    private long id;
    private Profile profile;
    private DocTemplate docTemplate;
    private RestrictionByProfileMetaData.Condition condition;
    private RestrictionByProfileMetaData.Operator operator;
    private DocMetaData metadata;

    public RestrictionByProfileMetaDataBuilder setId(final long id) {
        this.id = id;
        return this;
    }

    public RestrictionByProfileMetaDataBuilder setOperator(final RestrictionByProfileMetaData.Operator operator) {
        this.operator = operator;
        return this;
    }

    public RestrictionByProfileMetaDataBuilder setProfile(final Profile profile) {
        this.profile = profile;
        return this;
    }

    public RestrictionByProfileMetaDataBuilder setDocTemplate(final DocTemplate docTemplate) {
        this.docTemplate = docTemplate;
        return this;
    }

    public RestrictionByProfileMetaDataBuilder setCondition(final RestrictionByProfileMetaData.Condition condition) {
        this.condition = condition;
        return this;
    }

    public RestrictionByProfileMetaDataBuilder setMetadata(final DocMetaData metadata) {
        this.metadata = metadata;
        return this;
    }

    public RestrictionByProfileMetaData build() {
        // The argument order differs from the setter order: condition comes before operator here.
        return new RestrictionByProfileMetaData(id, profile, docTemplate, condition, operator, metadata);
    }
}
