package br.com.zenvevio.ecm.client.exception;

/**
 * 
 * Exception that should be thrown when a Signature was asked but the Document
 * is already SIGNED
 *
 */
public class AlreadySignedException extends Exception {
	
	/**
	 * Fixed serial id keeps serialized instances compatible across builds, which matters when the
	 * exception crosses a remote call boundary.
	 */
	private static final long serialVersionUID = 7823651888036133876L;

	/**
	 * Checked exception, so callers asking for a signature must handle the already-signed case
	 * explicitly.
	 */
	public AlreadySignedException(String message) {
		super(message);
	}

	public AlreadySignedException(Throwable cause) {
		super(cause);
	}

	public AlreadySignedException(String message, Throwable cause) {
		super(message, cause);
	}

	public AlreadySignedException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
