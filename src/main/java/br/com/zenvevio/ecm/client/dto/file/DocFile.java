package br.com.zenvevio.ecm.client.dto.file;

import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;
import br.com.zenvevio.ecm.client.dto.Profile;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A {@link DocFile} representa um arquivo físico.<br>
 * Cada DocFile pode possuir assinaturas digitais ({@link DigitalSignature}).
 * 
 * 
 */
public class DocFile implements Serializable {

	private static final long serialVersionUID = 2347896L;
	private DocFileId id;
	private String identificador;
	private DocFileFormato formato;
	private String fileName;
	private String version;
	private FileUniqueId fileUniqueId;
	private Profile author;
	private Calendar creatingDate;
	private Calendar lastModifiedDate;
	private boolean indexed;
	private DigitalSignature[] signatures;

	public DocFile(DocFileId id, DocFileFormato formato, String fileName, String version, FileUniqueId fileUniqueId,
			Profile author, Calendar creatingDate, Calendar lastModifiedDate, boolean indexed,
			DigitalSignature[] signatures, String identificador) {
		super();
		this.id = id;
		this.formato = formato;
		this.fileName = fileName;
		this.version = version;
		this.fileUniqueId = fileUniqueId;
		this.author = author;
		this.creatingDate = creatingDate;
		this.lastModifiedDate = lastModifiedDate;
		this.indexed = indexed;
		this.signatures = signatures;
		this.identificador = identificador;
	}

	public boolean hasSignatures() {
		return signatures != null && signatures.length > 0;
	}

	public boolean isIndexed() {
		return this.indexed;
	}

	public Calendar getCreatingDate() {
		return creatingDate;
	}

	public Calendar getLastModifiedDate() {
		return lastModifiedDate;
	}

	public DocFileId getId() {
		return id;
	}

	public String getFileName() {
		return fileName;
	}

	public String getVersion() {
		return this.version;
	}

	public FileUniqueId getFileUniqueId() {
		return fileUniqueId;
	}

	public DocFileFormato getFormato() {
		return formato;
	}

	public Profile getAuthor() {
		return author;
	}

	public String getIdentificador() {
		return identificador;
	}

	/**
	 * Retorna um array contendo as assinaturas digitais de um arquivo. Portanto
	 * podendo conter mais de uma assinatura digital em um array.
	 * 
	 * Pode retornar null ou um array vazio caso o método
	 * <i>hasSignatures</i> retorne false
	 * 
	 * @return as assinaturas digitais em um array.
	 */
	public DigitalSignature[] getSignatures() {
		return signatures;
	}

	/**
	 * Retorna a assinatura digital de acordo com o id de um agente.
	 * 
	 * @param actorId
	 *            : id do agente
	 * @return caso a assinatura exista associada a um agente. Caso contrário
	 *         retorna um valor null
	 */
	public DigitalSignature getSignatureByActorId(String actorId) {
		// Null and empty signature arrays both end in null, so callers can't tell "no signatures"
		// from "no match".
		if (hasSignatures()) {
			for (DigitalSignature sig : signatures) {
				// Matching is exact string equality on the owner's actor identity; the first match
				// wins when several signatures share an actor.
				if (sig.getOwner().getActorIdentity().equals(actorId)) {
					return sig;
				}
			}
			return null;
		} else {
			return null;
		}
	}

	@Override
	public String toString() {
		return "DocFile [id=" + id + ", fileName=" + fileName + "]";
	}

	public static class DocFileId extends AbstractPersistenceLongId {

		private static final long serialVersionUID = 1L;

		/**
		 * The id -1 marks a file that has not been saved yet.
		 */
		public static DocFileId createNotPersisted() {
			return new DocFileId(NOT_PERSISTED);
		}

		public DocFileId(long id) {
			super(id);
		}

	}

	public static class FileUniqueId implements Serializable {

		private static final long serialVersionUID = 1L;
		private String uid;

		public FileUniqueId(String uid) {
			this.uid = uid;
		}

		public String getValue() {
			return uid;
		}

		@Override
		public boolean equals(Object obj) {
			// Equality is also true against a plain String holding the same uid, so a FileUniqueId
			// can be matched directly against raw uid strings.
			if (obj instanceof String) {
				return this.uid.equals(obj);
			} else if (obj instanceof FileUniqueId) {
				return uid.equals(((FileUniqueId) obj).getValue());
			} else {
				return super.equals(obj);
			}
		}

		@Override
		public int hashCode() {
			return (uid == null) ? 0 : uid.hashCode();
		}

		@Override
		public String toString() {
			return uid;
		}
	}
}
