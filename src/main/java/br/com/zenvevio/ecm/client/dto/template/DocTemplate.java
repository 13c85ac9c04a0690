/*
 * Describes a document template on top of DocTemplateBase: its fields, model file, watermark file,
 * categories, author, locks, allowed file types and language. The constructor makes sure
 * allowedTypes is never null, and hasTypeRestriction relies on that. The lookup helpers scan the
 * fields array in order and return null when nothing matches, and hasLock scans the locks for a
 * given Action. The nested Field binds an id, a label, a FieldType and an identificador, and
 * unlike the template it can be changed through setters.
 */
package br.com.zenvevio.ecm.client.dto.template;

import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;
import br.com.zenvevio.ecm.client.dto.Profile;
import br.com.zenvevio.ecm.client.dto.file.DocFileFormato;
import br.com.zenvevio.ecm.client.dto.file.MarcaDaguaDocFile;
import br.com.zenvevio.ecm.client.dto.file.ModeloPadraoDocFile;

import java.io.Serializable;

public class DocTemplate extends DocTemplateBase {

	private static final long serialVersionUID = 1L;

	private Field[] fields;
	private ModeloPadraoDocFile modeloPadrao;
	private MarcaDaguaDocFile marcaDagua;
	private Categoria[] categoria;
	private Profile author;
	private AbstractDocTemplateLock<?>[] locks;
	private boolean pdfSignedEnabled;
	private DocFileFormato.Type[] allowedTypes;
	private DocTemplateAccessType docTemplateAccessType;
	private String languague;

	public DocTemplate(DocTemplateBase.DocTemplateId id, String name, String desc, String identificador, Field[] fields, ModeloPadraoDocFile modeloPadrao,
			MarcaDaguaDocFile marcaDagua, Categoria[] categoria, Profile author, AbstractDocTemplateLock<?>[] locks,boolean isPdfSignedEnabled,DocFileFormato.Type[] allowedTypes,String language) {
		super(id,name,desc,identificador);
		this.fields = fields;
		this.modeloPadrao = modeloPadrao;
		this.marcaDagua = marcaDagua;
		this.categoria = categoria;
		this.author = author;
		this.locks = locks;
		this.pdfSignedEnabled = isPdfSignedEnabled;
		// When PDF signing is on, the allowed list becomes exactly one "pdf" type, whatever the
		// caller passed. Otherwise a null list becomes an empty array. Example: isPdfSignedEnabled
		// false and allowedTypes null give a length-0 array, so hasTypeRestriction returns false.
		if(isPdfSignedEnabled){
			this.allowedTypes = new DocFileFormato.Type[]{new DocFileFormato.Type("pdf")};
		}else if(allowedTypes == null){
			this.allowedTypes = new DocFileFormato.Type[0];
		}else{
			this.allowedTypes = allowedTypes;
		}

		this.languague = language;
	}


	/**
	 * Returns the first field whose id equals the argument, or null when fields is null, empty or
	 * has no match. A field with a null id throws NullPointerException.
	 */
	public Field getFieldById(Field.FieldId id) {
		if(hasFields()){
			for (Field field : fields) {
				if(field.getId().equals(id)){
					return field;
				}

			}
		}
		return null;
	}

	/**
	 * Same scan keyed on identificador. A null argument finds nothing, while a field with a null
	 * identificador throws.
	 */
	public Field getFieldByIdentificador(String id) {
		if(hasFields()){
			for (Field field : fields) {
				if(field.getIdentificador().equals(id)){
					return field;
				}

			}
		}
		return null;
	}

	public boolean hasFields() {
		if(fields != null && fields.length > 0){
			return true;
		}else{
			return false;
		}
	}


	public Field[] getFields() {
		return fields;
	}

	public Categoria[] getCategorias() {
		return categoria;
	}

	public ModeloPadraoDocFile getModeloPadrao() {
		return modeloPadrao;
	}

	public MarcaDaguaDocFile getMarcaDagua() {
		return marcaDagua;
	}

	public Profile getAuthor() {
		return author;
	}

	public AbstractDocTemplateLock<?>[] getLocks() {
		return locks;
	}

	public boolean isPdfSignedEnabled() {
		return pdfSignedEnabled;
	}

	public DocFileFormato.Type[] getAllowedTypes() {
		return allowedTypes;
	}

	/**
	 * Cannot hit a null array, because the constructor always assigns one. Returns true when at
	 * least one allowed type is listed.
	 */
	public boolean hasTypeRestriction(){
		return allowedTypes.length != 0;
	}

	public boolean hasLocks() {
		if(locks != null && locks.length > 0){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * True as soon as any lock carries the given action; null or empty locks give false.
	 */
	public boolean hasLock(AbstractDocTemplateLock.Action action) {
		if(hasLocks()){
			for (AbstractDocTemplateLock<?> lock : locks) {
				if(lock.getAction() == action){
					return true;
				}
			}
		}
		return false;
	}

	public DocTemplateAccessType getDocTemplateAccessType() {
		return docTemplateAccessType;
	}

	public void setDocTemplateAccessType(DocTemplateAccessType docTemplateAccessType) {
		this.docTemplateAccessType = docTemplateAccessType;
	}

	public String getLanguague() {
		return languague;
	}

	public void setLanguague(String languague) {
		this.languague = languague;
	}

	public static class Field implements Serializable {

		private static final long serialVersionUID = -8144822652273319229L;
		private FieldId id;
		private String label;
		private FieldType type;
		private String identificador;

		/**
		 * The no-argument constructor leaves every property null until the setters run.
		 */
		public Field() {
		}

		public Field(FieldId id, String label,FieldType type,String identificador) {
			this.id = id;
			this.label = label;
			this.type = type;
			this.identificador = identificador;
		}

		public FieldId getId() {
			return id;
		}

		public String getLabel() {
			return label;
		}

		public FieldType getType() {
			return type;
		}

		public String getIdentificador() {
			return identificador;
		}

		public void setId(FieldId id) {
			this.id = id;
		}

		public void setLabel(String label) {
			this.label = label;
		}

		public void setType(FieldType type) {
			this.type = type;
		}

		public void setIdentificador(String identificador) {
			this.identificador = identificador;
		}

		@Override
		public String toString() {
			return "Field [id=" + id + ", label=" + label + ", type=" + type + ", identificador=" + identificador + "]";
		}

		public static class FieldId extends AbstractPersistenceLongId {

			private static final long serialVersionUID = 1L;

			public FieldId(long id) {
				super(id);
			}

		}

	}
}
