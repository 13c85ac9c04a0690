/*
 * Checked exception raised when a file session is already closed. Its five constructors forward to
 * Exception and add no state.
 */
package br.com.zenvevio.ecm.client.exception;

import java.io.Serializable;

public class FileSessionAlreadyClosedException extends Exception implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Leaves the message and cause null, so getMessage() returns null.
	 */
	public FileSessionAlreadyClosedException(){
		super();
	}
	
	public FileSessionAlreadyClosedException(String message){
		super(message);
	}
	
	public FileSessionAlreadyClosedException(Throwable cause){
		super(cause);
	}
	
	public FileSessionAlreadyClosedException(String message, Throwable cause){
		super(message, cause);
	}
	
	public FileSessionAlreadyClosedException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace){
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
