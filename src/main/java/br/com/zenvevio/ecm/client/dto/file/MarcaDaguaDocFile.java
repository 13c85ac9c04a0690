/*
 * Builds a watermark file record on top of DocFile that is always unindexed, has no signatures and
 * is typed by its own id subclass.
 */
package br.com.zenvevio.ecm.client.dto.file;

import br.com.zenvevio.ecm.client.dto.Profile;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Representa uma marca d'agua para ser aplicada ao documento.
 * 
 * 
 */
public final class MarcaDaguaDocFile extends DocFile implements Serializable {

	private static final long serialVersionUID = 1753L;

	/**
	 * Holds a second MarcaDaguaDocFileId with the same value as the one passed to super, so getId
	 * can return the narrower type.
	 */
	private MarcaDaguaDocFileId id;

	public MarcaDaguaDocFile(long id, DocFileFormato formato, String fileName, String version,
			FileUniqueId fileUniqueId, Profile author, Calendar creatingDate, Calendar lastModifiedDate,
			String identificador) {
		super(new MarcaDaguaDocFileId(id), formato, fileName, version, fileUniqueId, author, creatingDate,
				lastModifiedDate, false, null, identificador);
		this.id = new MarcaDaguaDocFileId(id);
	}

	@Override
	public MarcaDaguaDocFileId getId() {
		return id;
	}

	public static class MarcaDaguaDocFileId extends DocFileId {

		private static final long serialVersionUID = 1L;

		public MarcaDaguaDocFileId(long id) {
			super(id);
		}

	}

}
