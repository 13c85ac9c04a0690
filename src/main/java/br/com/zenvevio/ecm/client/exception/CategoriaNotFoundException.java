/*
 * Checked exception that carries the id of a document template along with the usual message and
 * cause. The template constructor stores the id it is given. Every other constructor stores a new
 * DocTemplateId built from AbstractPersistenceLongId.NOT_PERSISTED, so getSavedTemplate returns
 * null only if a caller passes null.
 */
package br.com.zenvevio.ecm.client.exception;

import br.com.zenvevio.ecm.client.dto.AbstractPersistenceLongId;
import br.com.zenvevio.ecm.client.dto.template.DocTemplateBase;

public class CategoriaNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Set once in each constructor and read only through getSavedTemplate.
	 */
	private DocTemplateBase.DocTemplateId savedTemplate;
	
	/**
	 * Calls the no-argument Exception constructor, so the message and cause are both null.
	 */
	public CategoriaNotFoundException(DocTemplateBase.DocTemplateId savedTemplate){
		this.savedTemplate = savedTemplate;
	}
	
	public CategoriaNotFoundException(){
		this.savedTemplate = new DocTemplateBase.DocTemplateId(AbstractPersistenceLongId.NOT_PERSISTED);
	}

	public CategoriaNotFoundException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
		this.savedTemplate = new DocTemplateBase.DocTemplateId(AbstractPersistenceLongId.NOT_PERSISTED);
	}

	public CategoriaNotFoundException(String message, Throwable cause) {
		super(message, cause);
		this.savedTemplate = new DocTemplateBase.DocTemplateId(AbstractPersistenceLongId.NOT_PERSISTED);
	}

	public CategoriaNotFoundException(String message) {
		super(message);
		this.savedTemplate = new DocTemplateBase.DocTemplateId(AbstractPersistenceLongId.NOT_PERSISTED);
	}

	public CategoriaNotFoundException(Throwable cause) {
		super(cause);
		this.savedTemplate = new DocTemplateBase.DocTemplateId(AbstractPersistenceLongId.NOT_PERSISTED);
	}

	public DocTemplateBase.DocTemplateId getSavedTemplate() {
		return savedTemplate;
	}
}
