/*
 * Checked exception declared by the create, version and replace file methods of DocFileService, so
 * their remote callers must handle it alongside RemoteException. Every constructor forwards to
 * Exception.
 */
package br.com.zenvevio.ecm.client.exception;

public class FileTypeRestrictionException extends Exception {

	/**
	 * The fixed serialVersionUID keeps serialized instances readable across the RMI boundary for
	 * as long as both sides keep the same value.
	 */
	private static final long serialVersionUID = 12565687653L;

	public FileTypeRestrictionException() {
		super();
	}

	public FileTypeRestrictionException(String message) {
		super(message);
	}

	public FileTypeRestrictionException(Throwable cause) {
		super(cause);
	}

	public FileTypeRestrictionException(String message, Throwable cause) {
		super(message, cause);
	}

	public FileTypeRestrictionException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
