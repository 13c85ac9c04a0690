/*
 * Unchecked exception for missing parameters. Because it extends RuntimeException, methods can
 * throw it without declaring it, and callers do not have to catch it.
 */
package br.com.zenvevio.ecm.client.exception;

import java.io.Serializable;

public class MissingParamsException extends RuntimeException implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Creates the exception with no message and no cause.
	 */
	public MissingParamsException(){
		super();
	}
	
	public MissingParamsException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace){
		super(message, cause, enableSuppression, writableStackTrace);
	}
	
	public MissingParamsException(String message, Throwable cause){
		super(message, cause);
	}
	
	public MissingParamsException(String message){
		super(message);
	}
	
	public MissingParamsException(Throwable cause){
		super(cause);
	}

}
