/*
 * Unchecked exception: because it extends RuntimeException, it can be thrown without a throws
 * clause, unlike the checked exceptions beside it. Each constructor forwards its arguments
 * unchanged.
 */
package br.com.zenvevio.ecm.client.exception;

public class DossieException extends RuntimeException {

	private static final long serialVersionUID = 682589909415779732L;

	public DossieException() {
		super();
	}

	public DossieException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public DossieException(String message, Throwable cause) {
		super(message, cause);
	}

	public DossieException(String message) {
		super(message);
	}

	public DossieException(Throwable cause) {
		super(cause);
	}
	

}
