/*
 * Checked exception that only passes message, cause and the suppression and stack-trace flags to
 * Exception. Code that throws it must declare it in its throws clause.
 */
package br.com.zenvevio.ecm.client.exception;

public class NotInDocumentException extends Exception {

	private static final long serialVersionUID = 8021131160526447798L;

	public NotInDocumentException() {
		super();
	}

	public NotInDocumentException(String message) {
		super(message);
	}

	public NotInDocumentException(Throwable cause) {
		super(cause);
	}

	public NotInDocumentException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * When both flags are false, the exception records no stack trace and ignores suppressed
	 * exceptions.
	 */
	public NotInDocumentException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}
	
}
