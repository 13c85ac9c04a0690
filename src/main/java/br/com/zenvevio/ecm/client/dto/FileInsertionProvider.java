package br.com.zenvevio.ecm.client.dto;

import br.com.zenvevio.ecm.client.dto.document.Document;
import br.com.zenvevio.ecm.client.dto.document.DocumentEditionLock;
import br.com.zenvevio.ecm.client.dto.file.DocFile;

/**
 * Extends the class {@link AbstractFileInsertion} with the {@link DocFile} being inserted
 *
 */
public class FileInsertionProvider extends AbstractFileInsertion {

	private static final long serialVersionUID = 2345L;
	
	protected DocFile docFile;
	
	/**
	 * 
	 * @param documentId
	 * @param lockId
	 * @param docFile the file being inserted
	 */
	public FileInsertionProvider(Document.DocumentId documentId, DocumentEditionLock.DocumentEditionLockId lockId, DocFile docFile) {
		super(documentId, lockId);
		this.docFile = docFile;
	}

	public DocFile getDocFile() {
		return docFile;
	}

	
}
