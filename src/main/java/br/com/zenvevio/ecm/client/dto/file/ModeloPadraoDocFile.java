/*
 * Describes a template file offered for reuse: a DocFile that is never indexed and has no
 * signatures, plus a free-text description. Its id is duplicated into a narrower field so getId
 * returns ModeloPadraoDocFileId, while toString, hashCode and equals rest solely on identificador.
 */
package br.com.zenvevio.ecm.client.dto.file;

import br.com.zenvevio.ecm.client.dto.Profile;

import java.io.Serializable;
import java.util.Calendar;

/**
 * ModeloPadraoDocFile - representa um modelo de arquivo ou template para ser
 * disponibilizado para uso. Igualdade e hashCode consideram apenas o
 * identificador.
 * 
 * 
 */
public final class ModeloPadraoDocFile extends DocFile implements Serializable {

	private static final long serialVersionUID = 2754L;

	private String description;

	/**
	 * Same value as the id given to super, kept as its own type for the covariant getId.
	 */
	private ModeloPadraoDocFileId id;

	public ModeloPadraoDocFile(long id, DocFileFormato formato, String fileName, String version,
			FileUniqueId fileUniqueId, Profile author, Calendar creatingDate, Calendar lastModifiedDate,
			String description, String identificador) {
		super(new ModeloPadraoDocFileId(id), formato, fileName, version, fileUniqueId, author, creatingDate,
				lastModifiedDate, false, null, identificador);

		this.id = new ModeloPadraoDocFileId(id);
		this.description = description;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	@Override
	public ModeloPadraoDocFileId getId() {
		return id;
	}

	public static class ModeloPadraoDocFileId extends DocFileId {

		private static final long serialVersionUID = 1L;

		public ModeloPadraoDocFileId(long id) {
			super(id);
		}

	}

	@Override
	public String toString() {
		// Returns null when identificador is null.
		return getIdentificador();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: a null identificador gives 31 * 1 + 0 = 31, which matches equals treating two
		// null identificadores as equal.
		result = prime * result + ((getIdentificador() == null) ? 0 : getIdentificador().hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class, so a plain DocFile with the same identificador is never
		// equal to a template; templates with different ids or file names but the same
		// identificador are equal.
		if (getClass() != obj.getClass())
			return false;
		ModeloPadraoDocFile other = (ModeloPadraoDocFile) obj;
		if (getIdentificador() == null) {
			if (other.getIdentificador() != null)
				return false;
		} else if (!getIdentificador().equals(other.getIdentificador()))
			return false;
		return true;
	}
}
