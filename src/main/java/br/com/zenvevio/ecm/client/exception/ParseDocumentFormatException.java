/*
 * Checked exception for a document format that fails to parse. Each constructor passes its
 * arguments unchanged to Exception.
 */
package br.com.zenvevio.ecm.client.exception;

public class ParseDocumentFormatException extends Exception {
	private static final long serialVersionUID = 1L;
	
	/**
	 * With only a message, getCause() stays null.
	 */
	public ParseDocumentFormatException(String msg){
		super(msg);
	}
	
	public ParseDocumentFormatException(Throwable cause){
		super(cause);
	}
	
	public ParseDocumentFormatException(String message, Throwable cause){
		super(message, cause);
	}
	
	public ParseDocumentFormatException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace){
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
