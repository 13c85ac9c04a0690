/*
 * Checked exception that can only be created with a message; it has no constructor that takes a
 * cause.
 */
package br.com.zenvevio.ecm.client.exception;

public class SignActionException extends Exception {

	private static final long serialVersionUID = -1058175040991063113L;

	public SignActionException(String message) {
		super(message);
	}

}
