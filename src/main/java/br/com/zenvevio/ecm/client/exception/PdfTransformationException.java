/*
 * Checked exception whose constructors all delegate directly to Exception. It keeps no fields of
 * its own besides the serialization id.
 */
package br.com.zenvevio.ecm.client.exception;

public class PdfTransformationException extends Exception {

	/**
	 * If this id is changed, previously serialized instances will no longer deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public PdfTransformationException() {
		super();
	}

	public PdfTransformationException(String message) {
		super(message);
	}

	public PdfTransformationException(Throwable cause) {
		super(cause);
	}

	public PdfTransformationException(String message, Throwable cause) {
		super(message, cause);
	}

	public PdfTransformationException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}
	
	
	

}
