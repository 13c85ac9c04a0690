package br.com.zenvevio.ecm.client.exception;

/**
 * Checked exception raised when the profile is not authorized to do what it asked.
 */
public class NotAuthorizedException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Takes a message only; no cause can be attached.
	 */
	public NotAuthorizedException(String message) {
		super(message);
	}

}
