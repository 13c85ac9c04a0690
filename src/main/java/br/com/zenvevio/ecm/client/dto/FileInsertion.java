package br.com.zenvevio.ecm.client.dto;

import br.com.zenvevio.ecm.client.dto.document.Document;
import br.com.zenvevio.ecm.client.dto.document.DocumentEditionLock;
import br.com.zenvevio.ecm.client.dto.file.FileSession;

/**
 * Extends the class {@link AbstractFileInsertion} with the {@link FileSession} used to write the file
 *
 */
public class FileInsertion extends AbstractFileInsertion {

	private static final long serialVersionUID = 1L;
	private FileSession writeSession;

	public FileInsertion(Document.DocumentId documentId, DocumentEditionLock.DocumentEditionLockId lockId,
			FileSession writeSession) {
		super(documentId, lockId);
		this.writeSession = writeSession;
	}

	public FileSession getWriteSession() {
		return writeSession;
	}
}
