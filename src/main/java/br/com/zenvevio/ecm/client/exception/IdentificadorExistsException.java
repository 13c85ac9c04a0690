/*
 * Checked exception declared by several create, edit and update methods of DocFileService and
 * DocTemplateService. It adds no state beyond the message and cause that Exception already holds.
 */
package br.com.zenvevio.ecm.client.exception;

public class IdentificadorExistsException extends Exception {

	/**
	 * Changing this value stops instances serialized with 1L from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	public IdentificadorExistsException() {
		super();
	}

	public IdentificadorExistsException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public IdentificadorExistsException(String message, Throwable cause) {
		super(message, cause);
	}

	public IdentificadorExistsException(String message) {
		super(message);
	}

	public IdentificadorExistsException(Throwable cause) {
		super(cause);
	}
	
	
	
}
