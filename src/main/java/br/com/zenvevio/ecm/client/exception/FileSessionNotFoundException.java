/*
 * Checked exception raised when a requested file session cannot be found. Each constructor only
 * calls the matching Exception constructor.
 */
package br.com.zenvevio.ecm.client.exception;

import java.io.Serializable;

public class FileSessionNotFoundException extends Exception implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public FileSessionNotFoundException(){
		super();
	}
	
	public FileSessionNotFoundException(String message){
		super(message);
	}
	
	public FileSessionNotFoundException(Throwable cause){
		super(cause);
	}
	
	public FileSessionNotFoundException(String message, Throwable cause){
		super(message, cause);
	}
	
	/**
	 * As in Throwable, the two flags turn suppressed-exception recording and stack-trace capture
	 * on or off.
	 */
	public FileSessionNotFoundException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace){
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
