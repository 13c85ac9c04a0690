/*
 * Checked exception declared by the two DocFileService methods that add a DocFile to a document,
 * which forces remote callers to handle it.
 */
package br.com.zenvevio.ecm.client.exception;

public class VersionCollisionException extends Exception {

	private static final long serialVersionUID = 959673102778483037L;

	public VersionCollisionException() {
		super();
	}

	public VersionCollisionException(String message) {
		super(message);
	}

	public VersionCollisionException(Throwable cause) {
		super(cause);
	}

	public VersionCollisionException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * When both flags are false, the exception skips capturing its stack trace and drops
	 * suppressed exceptions.
	 */
	public VersionCollisionException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}
	
	

}
