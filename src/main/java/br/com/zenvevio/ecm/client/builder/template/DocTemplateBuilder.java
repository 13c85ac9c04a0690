/*
 * Collects the parts of a document template through chained setters and turns them into a
 * DocTemplate in build(). Fields, the ModeloPadrao file, the MarcaDagua file, categories and locks
 * can each be given as a finished DTO or as a nested builder. Both kinds sit in the same
 * Object-typed slots, and build() sorts them with instanceof, building any nested builder at that
 * moment. So a builder returned by a set...ById or add...ById method, or by addField, can still be
 * configured after it is returned, and its settings are read only when build() is called.
 */
package br.com.zenvevio.ecm.client.builder.template;

import br.com.zenvevio.ecm.client.builder.file.MarcaDaguaDocFileBuilder;
import br.com.zenvevio.ecm.client.builder.file.ModeloPadraoDocFileBuilder;
import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.file.DocFileFormato;
import br.com.zenvevio.ecm.client.dto.file.MarcaDaguaDocFile;
import br.com.zenvevio.ecm.client.dto.file.ModeloPadraoDocFile;
import br.com.zenvevio.ecm.client.dto.template.AbstractDocTemplateLock;
import br.com.zenvevio.ecm.client.dto.template.Categoria;
import br.com.zenvevio.ecm.client.dto.template.DocTemplate;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateBase;
import br.com.zenvevio.ecm.client.dto.template.FieldType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocTemplateBuilder implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as NOT_PERSISTED from the constructor; setIdValue or setId replace it for a template
	 * that already has a stored id.
	 */
	private DocTemplateBase.DocTemplateId id;

	private String name;
	private String desc;
	private String identificador;
	/**
	 * Holds FieldBuilderPair entries from addField/addPersistedField and ready DocTemplate.Field
	 * objects from addField(Field), mixed in insertion order, which build() keeps.
	 */
	private List<Object> fields = new ArrayList<>();
	/**
	 * Either a ModeloPadraoDocFile or whatever setModeloPadraoBuilderById stored; null when
	 * neither setter was called, and build() then passes null on.
	 */
	private Object modeloPadrao;
	private Object marcaDagua;
	/**
	 * Mixes Categoria objects and CategoriaBuilder instances; build() resolves each one in list
	 * order.
	 */
	private List<Object> categorias = new ArrayList<>();
	private Profile author;
	/**
	 * Mixes lock DTOs and lock builders; build() builds every entry that is an
	 * AbstractDocTemplateLockBuilder.
	 */
	private List<Object> locks = new ArrayList<>();

	private boolean pdfSignedEnabled;
	private List<DocFileFormato.Type> allowedTypes;
	private String language;

	public DocTemplateBuilder() {
		// A new builder describes a template that has not been stored yet, has PDF signing off and
		// allows no file types until addTypeAllowed is called.
		this.id = new DocTemplateBase.DocTemplateId(AbstractPersistenceLongId.NOT_PERSISTED);
		this.pdfSignedEnabled = false;
		this.allowedTypes = new ArrayList<>();
	}

	public DocTemplateBuilder setIdValue(long id) {
		this.id = new DocTemplateBase.DocTemplateId(id);
		return this;
	}

	public DocTemplateBuilder setId(DocTemplateBase.DocTemplateId id) {
		this.id = id;
		return this;
	}

	public DocTemplateBuilder setName(String name) {
		this.name = name;
		return this;
	}

	public String getName() {
		return this.name;
	}

	public DocTemplateBuilder setDesc(String desc) {
		this.desc = desc;
		return this;
	}

	public DocTemplateBuilder addTypeAllowed(DocFileFormato.Type type) {
		allowedTypes.add(type);
		return this;
	}

	/**
	 * Wraps the string in a DocFileFormato.Type and delegates, so both overloads append to the
	 * same list, duplicates included.
	 */
	public DocTemplateBuilder addTypeAllowed(String type) {
		addTypeAllowed(new DocFileFormato.Type(type));
		return this;
	}

	public DocTemplateBuilder setLanguage(String language) {
		this.language = language;
		return this;
	}

	public String getLanguage() {
		return this.language;
	}

	public DocTemplateBuilder setIdentificador(String identificador) {
		this.identificador = identificador;
		return this;
	}

	public String getIdentificador() {
		return this.identificador;
	}

	public <T extends AbstractFieldTypeBuilder<T, ? extends FieldType>> T addField(String label,
			Class<T> builderClass, String identificador) {
		// Same as addPersistedField with a NOT_PERSISTED field id, for fields that do not exist
		// yet.
		return addPersistedField(new DocTemplate.Field.FieldId(AbstractPersistenceLongId.NOT_PERSISTED), label, builderClass, identificador);
	}

	/**
	 * Creates the type builder by reflection, so builderClass needs an accessible no-argument
	 * constructor. The label, id and identificador wait in a FieldBuilderPair until build(). The
	 * caller configures the returned builder afterwards.
	 */
	public <T extends AbstractFieldTypeBuilder<T, ? extends FieldType>> T addPersistedField(DocTemplate.Field.FieldId id,
			String label, Class<T> builderClass,
			String identificador) {
		try {
			T builder = builderClass.newInstance();
			FieldBuilderPair<T, FieldType> fbp = new FieldBuilderPair<T, FieldType>();
			fbp.setId(id);
			fbp.setLabel(label);
			fbp.setBuilder(builder);
			fbp.setIdentificador(identificador);
			// Added only after newInstance succeeds, so a failed instantiation leaves the field
			// list unchanged.
			fields.add(fbp);
			return builder;
		} catch (InstantiationException | IllegalAccessException e) {
			// The caller gets null, not an exception, when the builder class cannot be
			// instantiated.
			return null;
		}
	}

	public DocTemplateBuilder setPdfSignedEnabled(boolean pdfSignedEnabled) {
		this.pdfSignedEnabled = pdfSignedEnabled;
		return this;
	}

	public DocTemplateBuilder addField(DocTemplate.Field field) {
		fields.add(field);
		return this;
	}

	public DocTemplateBuilder setModeloPadraoDocFile(ModeloPadraoDocFile modeloPadrao) {
		this.modeloPadrao = modeloPadrao;
		return this;
	}

	public ModeloPadraoDocFileBuilder setModeloPadraoBuilderById(ModeloPadraoDocFile.ModeloPadraoDocFileId idModeloPadrao) {
		ModeloPadraoDocFileBuilder b = new ModeloPadraoDocFileBuilder();
		// What setId returns is the value build() later resolves; when it is the builder b,
		// changes made through the returned b appear in the built template.
		this.modeloPadrao = b.setId(idModeloPadrao);
		return b;
	}

	public DocTemplateBuilder setMarcaDaguaDocFile(MarcaDaguaDocFile marcaDagua) {
		this.marcaDagua = marcaDagua;
		return this;
	}

	public MarcaDaguaDocFileBuilder setMarcaDaguaBuilderById(MarcaDaguaDocFile.MarcaDaguaDocFileId idMarcaDagua) {
		MarcaDaguaDocFileBuilder b = new MarcaDaguaDocFileBuilder();
		this.marcaDagua = b.setId(idMarcaDagua);
		return b;
	}

	public CategoriaBuilder addCategoriaBuilderById(long categoriaId) {
		CategoriaBuilder b = new CategoriaBuilder().setIdValue(categoriaId);
		this.categorias.add(b);
		return b;
	}

	public DocTemplateBuilder addCategoria(Categoria cat) {
		this.categorias.add(cat);
		return this;
	}

	public DocTemplateBuilder addAllCategorias(List<Categoria> categorias) {
		this.categorias.addAll(categorias);
		return this;
	}

	public DocTemplateBuilder setAuthor(Profile author) {
		this.author = author;
		return this;
	}

	public DocTemplateExclusionLockBuilder addDocTemplateExclusionLockBuilderById(long id) {
		DocTemplateExclusionLockBuilder b = new DocTemplateExclusionLockBuilder().setIdValue(id);
		this.locks.add(b);
		return b;
	}

	public DocTemplateBuilder addDocTemplateExclusionLockBuilder(DocTemplateExclusionLockBuilder builder) {
		this.locks.add(builder);
		return this;
	}

	public DocTemplateBuilder addDocTemplateLock(AbstractDocTemplateLock<?> lock) {
		this.locks.add(lock);
		return this;
	}

	/**
	 * Resolves every Object slot to its DTO, building nested builders now, and copies the lists
	 * into arrays of exact size. Each call builds the nested builders again.
	 */
	public DocTemplate build() {
		ModeloPadraoDocFile mp;
		if (modeloPadrao instanceof ModeloPadraoDocFileBuilder) {
			mp = ((ModeloPadraoDocFileBuilder) modeloPadrao).build();
		} else {
			// A null slot casts to null, so a template without a ModeloPadrao file is built with
			// null there.
			mp = (ModeloPadraoDocFile) modeloPadrao;
		}
		MarcaDaguaDocFile md;
		if (marcaDagua instanceof MarcaDaguaDocFileBuilder) {
			md = ((MarcaDaguaDocFileBuilder) marcaDagua).build();
		} else {
			md = (MarcaDaguaDocFile) marcaDagua;
		}
		ArrayList<Categoria> cats = new ArrayList<>();
		for (Object catObj : categorias) {
			Categoria cat;
			if (catObj instanceof CategoriaBuilder) {
				cat = ((CategoriaBuilder) catObj).build();
			} else {
				cat = (Categoria) catObj;
			}
			cats.add(cat);
		}
		ArrayList<DocTemplate.Field> result = new ArrayList<>();
		for (Object fObj : fields) {
			DocTemplate.Field field;
			if (fObj instanceof FieldBuilderPair) {
				FieldBuilderPair<?, ?> pair = (FieldBuilderPair<?, ?>) fObj;
				// The pair's type builder is built here, so settings made on it after addField are
				// included.
				field = new DocTemplate.Field(pair.getId(), pair.getLabel(), pair.getBuilder().build(),
						pair.getIdentificador());
			} else {
				field = (DocTemplate.Field) fObj;
			}
			result.add(field);
		}
		List<AbstractDocTemplateLock<?>> lockDtos = new ArrayList<>();
		for (Object obj : locks) {
			if (obj instanceof AbstractDocTemplateLockBuilder) {
				lockDtos.add(((AbstractDocTemplateLockBuilder<?, ?, ?>) obj).build());
			} else {
				lockDtos.add((AbstractDocTemplateLock<?>) obj);
			}
		}
		// Arguments go in constructor order. Each array is a new copy, so later changes to this
		// builder do not reach the returned DocTemplate.
		return new DocTemplate(id, name, desc, identificador, result.toArray(new DocTemplate.Field[result.size()]),
				mp, md, cats.toArray(new Categoria[cats.size()]), author,
				lockDtos.toArray(new AbstractDocTemplateLock[lockDtos.size()]),
				pdfSignedEnabled, allowedTypes.toArray(new DocFileFormato.Type[allowedTypes.size()]), language);
	}

	/**
	 * Keeps a field's id, label and identificador next to its type builder until build() combines
	 * them into a DocTemplate.Field.
	 */
	private class FieldBuilderPair<T, S extends FieldType> implements Serializable {

		private static final long serialVersionUID = 1L;

		private DocTemplate.Field.FieldId id;
		private String label;
		private AbstractFieldTypeBuilder<T, ?> builder;
		private String identificador;

		public DocTemplate.Field.FieldId getId() {
			return id;
		}

		public void setId(DocTemplate.Field.FieldId id) {
			this.id = id;
		}

		public String getLabel() {
			return label;
		}

		public void setLabel(String label) {
			this.label = label;
		}

		public AbstractFieldTypeBuilder<T, ? extends FieldType> getBuilder() {
			return builder;
		}

		public void setBuilder(AbstractFieldTypeBuilder<T, ? extends FieldType> builder) {
			this.builder = builder;
		}

		public String getIdentificador() {
			return identificador;
		}

		public void setIdentificador(String identificador) {
			this.identificador = identificador;
		}

	}

}
