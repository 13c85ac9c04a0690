package br.com.zenvevio.ecm.client.dto.file;

import br.com.zenvevio.ecm.client.dto.Profile;

import java.util.Calendar;

/**
 * Arquivos do tipo {@link Rendition} são originados a partir de um DocFile
 * original. Todos os atributos, exceto o DocFile original, são herdados de
 * {@link DocFile}; a versão é sempre vazia.
 *
 */
public class Rendition extends DocFile {

	private static final long serialVersionUID = 23694L;

	private DocFile original;
	private RenditionId id;

	public Rendition(long id, DocFileFormato formato, String fileName, FileUniqueId fileUniqueId, Profile author,
			Calendar creatingDate, Calendar lastModifiedDate, DocFile original, String identificador) {
		// The version is always the empty string, and renditions are never indexed or signed.
		super(new RenditionId(id), formato, fileName, "", fileUniqueId, author, creatingDate, lastModifiedDate, false,
				null, identificador);
		// Held separately so getId returns the RenditionId type.
		this.id = new RenditionId(id);
		this.original = original;
	}

	public DocFile getOriginal() {
		return original;
	}

	@Override
	public RenditionId getId() {
		return this.id;
	}

	public static class RenditionId extends DocFileId {

		private static final long serialVersionUID = 1L;

		public RenditionId(long id) {
			super(id);
		}
	}

}
