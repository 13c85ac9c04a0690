/*
 * Collects a set of changes to a dossier so they can be sent as one request. Each mutator appends
 * to a list or stores a value and sets a matching flag, and then returns this so calls can be
 * chained. A consumer is expected to read the flags to decide which lists and values to apply.
 * UpdateDossieField applies the same pattern to one field of the dossier. It is added through
 * updateField.
 */
package br.com.zenvevio.ecm.client.dto.template;

import br.com.zenvevio.ecm.client.builder.template.DossieBuilder;
import br.com.zenvevio.ecm.client.dto.Profile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateDossie extends UpdateDossieBase {

	private static final long serialVersionUID = 1595855250009720779L;
	
	/**
	 * The id lists start empty and are appended in call order. Duplicate ids are kept, and an id
	 * may appear in both the add and the remove list.
	 */
	private List<DocTemplateBase.DocTemplateId> addTemplates;
	private List<DocTemplateBase.DocTemplateId> removeTemplates;
	private List<DossieBuilder.DossieFieldBuilder> addFields;
	private List<Dossie.DossieField.DossieFieldId> removeFields;
	private List<UpdateDossieField> updateFields;
	
	/**
	 * Once a flag is set it stays true, because no method in this class clears it.
	 */
	private boolean modifyTemplatesAddOrRemoved;
	private boolean modifyAddOrRemoveFields;
	private boolean updateDossieFields;

	public UpdateDossie(Dossie.DossieId id) {
		super(id);
		this.addTemplates = new ArrayList<>();
		this.removeTemplates = new ArrayList<>();
		this.addFields = new ArrayList<>();
		this.removeFields = new ArrayList<Dossie.DossieField.DossieFieldId>();
		this.updateFields = new ArrayList<UpdateDossie.UpdateDossieField>();
	}
	
	/* (non-Javadoc)
	 * @see br.com.zenvevio.ecm.client.dto.template.UpdateDossieBase#updateIdentificador(java.lang.String)
	 */
	@Override
	public UpdateDossie updateIdentificador(String identificador) {
		super.updateIdentificador(identificador);
		return this;
	}

	/* (non-Javadoc)
	 * @see br.com.zenvevio.ecm.client.dto.template.UpdateDossieBase#updateName(java.lang.String)
	 */
	@Override
	public UpdateDossie updateName(String name) {
		super.updateName(name);
		return this;
	}

	/* (non-Javadoc)
	 * @see br.com.zenvevio.ecm.client.dto.template.UpdateDossieBase#updateDescription(java.lang.String)
	 */
	@Override
	public UpdateDossie updateDescription(String description) {
		super.updateDescription(description);
		return this;
	}

	/* (non-Javadoc)
	 * @see br.com.zenvevio.ecm.client.dto.template.UpdateDossieBase#updateOwner(br.com.zenvevio.ecm.client.dto.Profile)
	 */
	@Override
	public UpdateDossie updateOwner(Profile owner) {
		super.updateOwner(owner);
		return this;
	}

	/**
	 * Adding and removing share the same flag, so when it is true a consumer must still inspect
	 * both lists to learn which change was made.
	 */
	public UpdateDossie removeTemplate(DocTemplateBase.DocTemplateId templateId) {
		removeTemplates.add(templateId);
		modifyTemplatesAddOrRemoved = true;
		return this;
	}

	public UpdateDossie addTemplate(DocTemplateBase.DocTemplateId templateId) {
		addTemplates.add(templateId);
		modifyTemplatesAddOrRemoved = true;
		return this;
	}

	public UpdateDossie addField(DossieBuilder.DossieFieldBuilder builder) {
		addFields.add(builder);
		modifyAddOrRemoveFields = true;
		return this;
	}

	public UpdateDossie removeField(Dossie.DossieField.DossieFieldId id) {
		removeFields.add(id);
		modifyAddOrRemoveFields = true;
		return this;
	}

	public UpdateDossie updateField(UpdateDossieField updateDossieField) {
		updateFields.add(updateDossieField);
		updateDossieFields = true;
		return this;
	}

	/**
	 * The getters return the internal lists themselves. A caller that edits them changes this
	 * request but leaves the flags unchanged.
	 */
	public List<DocTemplateBase.DocTemplateId> getAddTemplates() {
		return addTemplates;
	}

	public List<DocTemplateBase.DocTemplateId> getRemoveTemplates() {
		return removeTemplates;
	}

	public List<DossieBuilder.DossieFieldBuilder> getAddFields() {
		return addFields;
	}

	public List<Dossie.DossieField.DossieFieldId> getRemoveFields() {
		return removeFields;
	}

	public List<UpdateDossieField> getUpdateFields() {
		return updateFields;
	}

	public boolean isModifyTemplatesAddOrRemoved() {
		return modifyTemplatesAddOrRemoved;
	}

	public boolean isModifyDossieFieldsAddOrRemove() {
		return modifyAddOrRemoveFields;
	}

	public boolean isModifyDossieFieldsUpdate() {
		return updateDossieFields;
	}

	/**
	 * Holds the changes to one existing dossier field. The id is set at construction, and each
	 * update method records a value together with a flag.
	 */
	public static class UpdateDossieField implements Serializable {
		private static final long serialVersionUID = -140221978668339759L;
		
		private Dossie.DossieField.DossieFieldId id;
		private String label;
		private String identificador;
		private FieldType fieldType;
		/**
		 * The default false cannot be told apart from an explicit false except through
		 * modifyAllowedOnResults.
		 */
		private boolean allowedOnResults;
		private List<DocTemplate.Field.FieldId> addTemplateFields;
		private List<DocTemplate.Field.FieldId> removeTemplateFields;
		
		
		private boolean modifyLabel;
		private boolean modifyIdentificador;
		private boolean modifyFieldType;
		private boolean modifyAllowedOnResults;
		/**
		 * Covers both addDocTemplateField and removeDocTemplateField, as the dossier-level
		 * template flag does.
		 */
		private boolean modifyAddOrRemoveTemplateFields;
		
		public UpdateDossieField(Dossie.DossieField.DossieFieldId id) {
			this.id = id;
			this.addTemplateFields = new ArrayList<>();
			this.removeTemplateFields = new ArrayList<>();
		}
		
		public UpdateDossieField updateIdentificador(String identificador) {
			this.identificador = identificador;
			this.modifyIdentificador = true;
			return this;
		}
		
		public UpdateDossieField updateLabel(String label) {
			this.label = label;
			this.modifyLabel = true;
			return this;
		}
		
		/**
		 * Stores the FieldType reference as given. A null argument still marks the field type as
		 * modified.
		 */
		public UpdateDossieField updateFieldType(FieldType fieldType) {
			this.fieldType = fieldType;
			this.modifyFieldType = true;
			return this;
		}
		
		public UpdateDossieField updateAllowedOnResults(boolean allowedOnResults) {
			this.allowedOnResults = allowedOnResults;
			this.modifyAllowedOnResults = true;
			return this;
		}
		
		public UpdateDossieField addDocTemplateField(DocTemplate.Field.FieldId field) {
			this.addTemplateFields.add(field);
			this.modifyAddOrRemoveTemplateFields = true;
			return this;
		}
		
		public UpdateDossieField removeDocTemplateField(DocTemplate.Field.FieldId field) {
			this.removeTemplateFields.add(field);
			this.modifyAddOrRemoveTemplateFields = true;
			return this;
		}
		
		public Dossie.DossieField.DossieFieldId getId() {
			return id;
		}

		public String getLabel() {
			return label;
		}

		public String getIdentificador() {
			return identificador;
		}

		public FieldType getFieldType() {
			return fieldType;
		}

		public boolean isAllowedOnResults() {
			return allowedOnResults;
		}

		public List<DocTemplate.Field.FieldId> getAddTemplateFields() {
			return addTemplateFields;
		}

		public List<DocTemplate.Field.FieldId> getRemoveTemplateFields() {
			return removeTemplateFields;
		}

		public boolean isModifyLabel() {
			return modifyLabel;
		}

		public boolean isModifyIdentificador() {
			return modifyIdentificador;
		}

		public boolean isModifyFieldType() {
			return modifyFieldType;
		}

		public boolean isModifyAllowedOnResults() {
			return modifyAllowedOnResults;
		}

		public boolean isModifyAddOrRemoveTemplateFields() {
			return modifyAddOrRemoveTemplateFields;
		}
	
		
	}
}
