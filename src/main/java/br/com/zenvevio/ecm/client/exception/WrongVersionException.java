/*
 * Checked exception with the five standard constructors, each passing message, cause and flags
 * straight to Exception.
 */
package br.com.zenvevio.ecm.client.exception;

public class WrongVersionException extends Exception {

	/**
	 * A fixed id keeps serialized instances compatible for as long as it stays unchanged.
	 */
	private static final long serialVersionUID = -8312370867161913209L;

	public WrongVersionException() {
		super();
	}

	public WrongVersionException(String message) {
		super(message);
	}

	public WrongVersionException(Throwable cause) {
		super(cause);
	}

	public WrongVersionException(String message, Throwable cause) {
		super(message, cause);
	}

	public WrongVersionException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
