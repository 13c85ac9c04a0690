/*
 * Checked exception for the already-signed case, so any method that throws it must declare it and
 * callers must catch or rethrow it. Its constructors only forward to Exception.
 */
package br.com.zenvevio.ecm.client.exception;

public class DocumentAlreadySignedException extends Exception {

	private static final long serialVersionUID = 6402460283281377127L;

	public DocumentAlreadySignedException() {
		super();
	}

	/**
	 * Passing false for writableStackTrace skips capturing the stack trace, and passing false for
	 * enableSuppression makes addSuppressed do nothing.
	 */
	public DocumentAlreadySignedException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public DocumentAlreadySignedException(String message, Throwable cause) {
		super(message, cause);
	}

	public DocumentAlreadySignedException(String message) {
		super(message);
	}

	public DocumentAlreadySignedException(Throwable cause) {
		super(cause);
	}
	

}
