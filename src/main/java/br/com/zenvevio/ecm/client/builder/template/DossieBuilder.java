/*
 * Collects a dossier's id, identificador, name, description, templates, fields and owner, and
 * turns them into a Dossie in build(). The nested DossieFieldBuilder builds the Dossie.DossieField
 * entries passed to addField or setFields. Templates and fields are kept as lists while building
 * and copied into arrays only by build().
 */
package br.com.zenvevio.ecm.client.builder.template;

import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;
import br.com.zenvevio.ecm.client.dto.template.Dossie;
import br.com.zenvevio.ecm.client.dto.template.FieldType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DossieBuilder implements Serializable {

	private static final long serialVersionUID = 1571744759224729986L;

	private Dossie.DossieId dossieId;
	private String identificador;
	private String name;
	private String description;
	private List<DocTemplate> templates;
	private List<Dossie.DossieField> fields;
	private Profile owner;

	public DossieBuilder() {
		super();
		// The default identificador is the current time in milliseconds as a decimal string. Two
		// builders made in the same millisecond get the same value unless setIdentificador
		// replaces it.
		identificador = System.currentTimeMillis() + "";
		// New dossiers start as NOT_PERSISTED; setDossieId is needed for an existing one.
		this.dossieId = new Dossie.DossieId(AbstractPersistenceLongId.NOT_PERSISTED);
		this.templates = new ArrayList<>();
		this.fields = new ArrayList<>();
	}

	/**
	 * Returns the internal list itself, so changes the caller makes to it show up in the next
	 * build().
	 */
	public List<DocTemplate> getDocTemplateList() {
		return templates;
	}

	public DossieBuilder setDossieId(Dossie.DossieId dossieId) {
		this.dossieId = dossieId;
		return this;
	}

	public DossieBuilder setIdentificador(String identificador) {
		this.identificador = identificador;
		return this;
	}

	public DossieBuilder setName(String name) {
		this.name = name;
		return this;
	}

	public DossieBuilder setDescription(String description) {
		this.description = description;
		return this;
	}

	public DossieBuilder setTemplates(List<DocTemplate> templates) {
		// Stores the caller's list, not a copy, so later addTemplate calls append to that same
		// list. Passing null makes addTemplate and build() throw NullPointerException.
		this.templates = templates;
		return this;
	}

	public DossieBuilder setFields(List<Dossie.DossieField> fields) {
		// Like setTemplates: keeps the given list by reference, and later addField calls add to
		// it.
		this.fields = fields;
		return this;
	}

	public DossieBuilder setOwner(Profile owner) {
		this.owner = owner;
		return this;
	}

	public DossieBuilder addTemplate(DocTemplate t) {
		this.templates.add(t);
		return this;
	}

	public DossieBuilder addField(Dossie.DossieField field) {
		this.fields.add(field);
		return this;
	}

	/**
	 * Copies both lists into arrays of exact size, so the Dossie does not see later changes to
	 * this builder's lists.
	 */
	public Dossie build() {
		return new Dossie(dossieId, identificador, name, description,
				templates.toArray(new DocTemplate[templates.size()]),
				fields.toArray(new Dossie.DossieField[fields.size()]),
				owner);
	}

	public static class DossieFieldBuilder implements Serializable {

		private static final long serialVersionUID = -356933788301587519L;

		private Dossie.DossieField.DossieFieldId id;
		private String label;
		private String identificador;
		private FieldType fieldType;
		private boolean showOnResults;
		/**
		 * Starts empty, unlike the other fields, which stay null or false until set.
		 */
		private List<DocTemplate.Field> templateFields = new ArrayList<>();

		public DossieFieldBuilder setId(Dossie.DossieField.DossieFieldId id) {
			this.id = id;
			return this;
		}

		public DossieFieldBuilder setLabel(String label) {
			this.label = label;
			return this;
		}

		public DossieFieldBuilder setIdentificador(String identificador) {
			this.identificador = identificador;
			return this;
		}

		public DossieFieldBuilder setFieldType(FieldType fieldType) {
			this.fieldType = fieldType;
			return this;
		}

		public DossieFieldBuilder setShowOnResults(boolean showOnResults) {
			this.showOnResults = showOnResults;
			return this;
		}

		public DossieFieldBuilder setTemplateFields(List<DocTemplate.Field> templateFields) {
			// Replaces the list by reference; addTemplateField then appends to the caller's list.
			this.templateFields = templateFields;
			return this;
		}

		public DossieFieldBuilder addTemplateField(DocTemplate.Field field) {
			this.templateFields.add(field);
			return this;
		}

		public Dossie.DossieField build() {
			// The template fields are copied into a new array at build time, in list order.
			return new Dossie.DossieField(id, label, identificador, fieldType, showOnResults,
					templateFields.toArray(new DocTemplate.Field[templateFields.size()]));
		}

	}

}
