/*
 * Groups document templates and dossier-level fields under one id, identificador, name,
 * description and owner. toMap flattens a dossier into an insertion-ordered map keyed by
 * DossieParameter. Ids become their getValue() result, name and description are XML 1.1 escaped,
 * and templates become a list of template ids. Each DossieField adds its own map through
 * DossieField.toMap, which lists the template fields it spans by id, label and format.
 */
package br.com.zenvevio.ecm.client.dto.template;

import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.constants.DossieParameter;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;

public class Dossie implements Serializable {

    private static final long serialVersionUID = 1L;

    private DossieId dossieId;
    private String identificador;
    private String name;
    private String description;
    private DocTemplate[] templates;
    private DossieField[] fields;
    private Profile owner;

    public Dossie(DossieId dossieId, String identificador, String name, String description, DocTemplate[] templates, DossieField[] fields, Profile owner) {
        this.dossieId = dossieId;
        this.identificador = identificador;
        this.name = name;
        this.description = description;
        this.templates = templates;
        this.fields = fields;
        this.owner = owner;
    }

    public String getIdentificador() {
        return identificador;
    }

    public DossieId getId() {
        return dossieId;
    }

    public String getName() {
        return name;
    }

    /**
     * Replaces a null description with an empty string and keeps it, so later calls and toMap
     * never see null.
     */
    public String getDescription() {
        if (description == null) {
            description = "";
        }
        return description;
    }

    public DocTemplate[] getTemplates() {
        return templates;
    }

    public DossieField[] getFields() {
        return fields;
    }

    /**
     * Scans the fields in order and returns the first with an equal id, or null when fields is
     * null or nothing matches.
     */
    public DossieField getFieldById(DossieField.DossieFieldId id) {
        if (fields == null) {
            return null;
        } else {
            for (DossieField field : fields) {
                if (field.getId().equals(id)) {
                    return field;
                }
            }
            return null;
        }
    }

    public Profile getOwner() {
        return owner;
    }

    /**
     * getId(), getTemplates() and getFields() must be non-null; a null array makes its for-each
     * throw NullPointerException. LinkedHashMap keeps put order, so iteration yields ID, NAME,
     * IDENTIFICADOR, DESCRIPTION, TEMPLATES, FIELDS, and only name and description are escaped.
     * Example: templates with ids 3 and 7 put the list [3, 7] under TEMPLATES, in array order.
     */
    public Map<DossieParameter, Object> toMap() {
        Map<DossieParameter, Object> dossie = new LinkedHashMap<>();
        dossie.put(DossieParameter.ID, getId().getValue());
        dossie.put(DossieParameter.NAME, StringEscapeUtils.escapeXml11(getName()));
        dossie.put(DossieParameter.IDENTIFICADOR, getIdentificador());
        dossie.put(DossieParameter.DESCRIPTION, StringEscapeUtils.escapeXml11(getDescription()));
        List<Long> templates = new LinkedList<>();
        for (DocTemplate docTemplate :
                getTemplates()) {
            templates.add(docTemplate.getId().getValue());
        }
        dossie.put(DossieParameter.TEMPLATES, templates);

        List<Map<DossieParameter, Object>> dossieFields = new LinkedList<>();
        for (DossieField dossieField :
                getFields()) {
            dossieFields.add(dossieField.toMap());
        }
        dossie.put(DossieParameter.FIELDS, dossieFields);
        return dossie;
    }


    public static class DossieId extends AbstractPersistenceLongId {

        private static final long serialVersionUID = 1L;

        public DossieId(long id) {
            super(id);
        }
    }


    /**
     * Ties one dossier-level field, with its own FieldType and a show-on-results flag, to the
     * template fields it gathers.
     */
    public static class DossieField implements Serializable {

        private static final long serialVersionUID = 1L;
        private DossieFieldId id;
        private String label;
        private String identificador;
        private FieldType fieldType;
        private boolean allowedOnResults;
        private DocTemplate.Field[] templateFields;

        public DossieField(DossieFieldId id, String label, String identificador, FieldType fieldType, boolean allowedOnResults, DocTemplate.Field[] templateFields) {
            this.id = id;
            this.label = label;
            this.identificador = identificador;
            this.fieldType = fieldType;
            this.allowedOnResults = allowedOnResults;
            this.templateFields = templateFields;
        }

        public String getLabel() {
            return label;
        }

        public String getIdentificador() {
            return identificador;
        }

        public FieldType getTipo() {
            return fieldType;
        }

        public boolean isAllowedOnResults() {
            return allowedOnResults;
        }

        public DocTemplate.Field[] getTemplateFields() {
            return templateFields;
        }

        public DossieFieldId getId() {
            return id;
        }

        public static class DossieFieldId extends AbstractPersistenceLongId {

            private static final long serialVersionUID = 1L;

            public DossieFieldId(long id) {
                super(id);
            }
        }

        /**
         * The field's own type is stored as the enum name String, while each template field's type
         * is stored as the FieldTypeFormat value itself, so readers get two different value kinds.
         * Template field labels are not XML escaped, unlike this field's label. A null fieldType
         * or templateFields throws NullPointerException.
         */
        public Map<DossieParameter, Object> toMap() {
            Map<DossieParameter, Object> dossieField = new LinkedHashMap<>();
            dossieField.put(DossieParameter.FIELD_ID, getId().getValue());
            dossieField.put(DossieParameter.FIELD_IDENTIFICADOR, getIdentificador());
            dossieField.put(DossieParameter.FIELD_NAME, StringEscapeUtils.escapeXml11(getLabel()));
            dossieField.put(DossieParameter.FIELD_TYPE, getTipo().getFieldTypeFormat().name());
            dossieField.put(DossieParameter.FIELD_SHOW_ON_RESULTS, isAllowedOnResults());

            List<Map<DossieParameter, Object>> templateFields = new LinkedList<>();
            for (DocTemplate.Field templateField :
                    getTemplateFields()) {
                Map<DossieParameter, Object> temp = new LinkedHashMap<>();
                temp.put(DossieParameter.TEMPLATE_FIELD_ID, templateField.getId().getValue());
                temp.put(DossieParameter.TEMPLATE_FIELD_LABEL, templateField.getLabel());
                temp.put(DossieParameter.TEMPLATE_FIELD_TYPE, templateField.getType().getFieldTypeFormat());
                templateFields.add(temp);
            }

            dossieField.put(DossieParameter.TEMPLATE, templateFields);

            return dossieField;
        }
    }
}
