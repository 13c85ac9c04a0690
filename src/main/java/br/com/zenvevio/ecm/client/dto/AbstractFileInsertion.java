/*
 * Holds the document id and edition lock id that a file insertion refers to. The constructor sets
 * both, and nothing here changes them afterwards. Subclasses add their own data and read these
 * fields directly or through the getters.
 */
package br.com.zenvevio.ecm.client.dto;

import br.com.zenvevio.ecm.client.dto.document.Document;
import br.com.zenvevio.ecm.client.dto.document.DocumentEditionLock;

import java.io.Serializable;

public abstract class AbstractFileInsertion implements Serializable {

	private static final long serialVersionUID = 1L;

	protected Document.DocumentId documentId;
	protected DocumentEditionLock.DocumentEditionLockId lockId;

	public AbstractFileInsertion( Document.DocumentId documentId, DocumentEditionLock.DocumentEditionLockId lockId ) {
		super();
		this.documentId = documentId;
		this.lockId = lockId;
	}

	public Document.DocumentId getDocumentId() {
		return documentId;
	}

	public DocumentEditionLock.DocumentEditionLockId getLockId() {
		return lockId;
	}

}
