/*
 * Checked exception for a version value in the wrong format. Its constructors add no fields or
 * logic to the Exception constructors they call.
 */
package br.com.zenvevio.ecm.client.exception;

public class WrongVersionFormatException extends Exception {
	private static final long serialVersionUID = 1L;

	public WrongVersionFormatException() {
		super();
	}

	public WrongVersionFormatException(String message) {
		super(message);
	}

	public WrongVersionFormatException(Throwable cause) {
		super(cause);
	}

	/**
	 * Keeps the underlying error as the cause, so its stack trace is printed with this one.
	 */
	public WrongVersionFormatException(String message, Throwable cause) {
		super(message, cause);
	}

	public WrongVersionFormatException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
