/*
 * Checked exception for an operation refused because a document holds a lock. It has the same
 * shape as the template lock exception, with one constructor that builds its message from the id
 * and the lock.
 */
package br.com.zenvevio.ecm.client.exception;

import br.com.zenvevio.ecm.client.dto.document.AbstractDocumentLock;
import br.com.zenvevio.ecm.client.dto.document.Document;

import java.io.Serializable;

public class DocumentLockedException extends Exception implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * String concatenation prints a null documentId as "null", but a null lock fails on
	 * getAction().
	 */
	public DocumentLockedException(Document.DocumentId documentId, AbstractDocumentLock<?> lock) {
		super("Document id='" + documentId + "' has a '" + lock.getAction() + "' lock and cannot perform this operation");
	}

	public DocumentLockedException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public DocumentLockedException(String message, Throwable cause) {
		super(message, cause);
	}

	public DocumentLockedException(String message) {
		super(message);
	}

	public DocumentLockedException(Throwable cause) {
		super(cause);
	}
}
