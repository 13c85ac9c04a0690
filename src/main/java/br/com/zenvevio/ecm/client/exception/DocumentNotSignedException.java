package br.com.zenvevio.ecm.client.exception;

/**
 * 
 * Exception that should be thrown when an operation was tried but the document was not signed
 * 
 *
 */
public class DocumentNotSignedException extends Exception {
	/**
	 * Fixed serial id keeps this exception deserializable by remote clients built separately.
	 */
	private static final long serialVersionUID = -8407713487901082233L;

	/**
	 * No-message form; the exception type alone signals that the document was unsigned.
	 */
	public DocumentNotSignedException() {
		super();
	}

	public DocumentNotSignedException(String message) {
		super(message);
	}

	public DocumentNotSignedException(Throwable cause) {
		super(cause);
	}

	public DocumentNotSignedException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public DocumentNotSignedException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
