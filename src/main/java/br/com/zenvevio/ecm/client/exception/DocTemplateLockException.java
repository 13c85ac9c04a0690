/*
 * Checked exception for an operation refused because a document template holds a lock. Only the
 * first constructor builds its own message; the others pass their arguments straight to Exception.
 */
package br.com.zenvevio.ecm.client.exception;

import br.com.zenvevio.ecm.client.dto.template.AbstractDocTemplateLock;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateBase;

import java.io.Serializable;

public class DocTemplateLockException extends Exception implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The message calls lock.getAction(), so a null lock throws NullPointerException here instead
	 * of creating this exception.
	 */
	public DocTemplateLockException(DocTemplateBase.DocTemplateId docTemplateId, AbstractDocTemplateLock<?> lock) {
		super("DocTemplate id='" + docTemplateId + "' has a '" + lock.getAction() + "' lock and cannot perform this operation");
	}

	public DocTemplateLockException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public DocTemplateLockException(String message, Throwable cause) {
		super(message, cause);
	}

	public DocTemplateLockException(String message) {
		super(message);
	}

	public DocTemplateLockException(Throwable cause) {
		super(cause);
	}
}
