/*
 * Checked exception shaped like AppRuntimeException: an error code whose message is looked up and
 * formatted through MessageEnv, plus a flag set only when a non-null cause is wrapped.
 */
package com.obbedor.accounting.exception;

import java.io.Serializable;

/**
 * 需要人为介入异常（针对服务层抛出的错误）
 *
 */
public class NeedDealException extends Exception implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 错误码
	 */
	protected String errorCode;
	
	private final boolean isSystemException;
	
	public NeedDealException() {
		super();
		isSystemException = false;
	}

	/**
	 * The varargs become the placeholder values; when MessageEnv has no entry for the code, the
	 * code itself is the message.
	 */
	public NeedDealException(String errorCode, String... args) {
		super(MessageEnv.get(errorCode, args));
		this.errorCode = errorCode;	
		isSystemException = false;
	}
	
	public NeedDealException(String errorCode, Throwable cause, String... args) {
		super(MessageEnv.get(errorCode, args), cause);
		this.errorCode = errorCode;
		if(cause != null){
			isSystemException = true;
		}else{
			isSystemException = false;
		}
	}
	
	public NeedDealException(String message, Throwable cause) {
		super(message, cause);
		if(cause != null){
			isSystemException = true;
		}else{
			isSystemException = false;
		}
	}
	
	public NeedDealException(Throwable cause) {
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
