/*
 * Unchecked exception carrying an optional error code and a flag telling whether it wraps another
 * throwable. Constructors given an error code build the message by looking the code up in
 * MessageEnv and filling its placeholders with the arguments. The other constructors use the
 * message as given.
 */
package com.obbedor.accounting.exception;

public class AppRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;
	
	private String errorCode;
	
	/**
	 * True only when a constructor received a non-null cause; every constructor without a cause
	 * sets it false.
	 */
	private final boolean isSystemException;

	public AppRuntimeException() {
		super();
		isSystemException = false;
	}

	public AppRuntimeException(String message) {
		super(message);
		isSystemException = false;
	}

	/**
	 * If MessageEnv has no text for the code, the code itself becomes the message, so a missing
	 * entry still yields a readable exception.
	 */
	public AppRuntimeException(String errorCode, String[] args) {
		super(MessageEnv.get(errorCode, args));
		this.errorCode = errorCode;
		isSystemException = false;
	}
	
	public AppRuntimeException(String errorCode, String[] args, Throwable cause) {
		super(MessageEnv.get(errorCode, args), cause);
		this.errorCode = errorCode;
		if(cause != null){
			isSystemException = true;
		}else{
			isSystemException = false;
		}
	}
	
	public AppRuntimeException(String errorCode, String arg, Throwable cause) {
		super(MessageEnv.get(errorCode, arg), cause);
		this.errorCode = errorCode;
		if(cause != null){
			isSystemException = true;
		}else{
			isSystemException = false;
		}
	}
	
	public AppRuntimeException(String message, Throwable cause) {
		super(message, cause);
		if(cause != null){
			isSystemException = true;
		}else{
			isSystemException = false;
		}
	}
	
	public AppRuntimeException(String message, Throwable cause, String errorCode) {
		super(message, cause);
		this.errorCode = errorCode;
		if(cause != null){
			isSystemException = true;
		}else{
			isSystemException = false;
		}
	}
	
	public AppRuntimeException(Throwable cause) {
		super(cause);
		if(cause != null){
			isSystemException = true;
		}else{
			isSystemException = false;
		}
	}

	/**
	 * Null when the exception was built through a constructor that takes no error code.
	 */
	public String getErrorCode() {
		return errorCode;
	}

	public boolean isSystemException() {
		return isSystemException;
	}
	
}
