/*
 * Checked exception that carries only a string error code, which callers read back through its
 * getter.
 */
package com.obbedor.exception;

import java.io.Serializable;

public class CashFlowException extends Exception implements Serializable {
	private static final long serialVersionUID = 1L;
	
	protected String errorCode;
	
	/**
	 * Exception's message stays null here because only the error code is stored.
	 */
	public CashFlowException(String errorCode)
	{
		this.errorCode = errorCode;
	}
	
	public String getErrorCode()
	{
		return this.errorCode;
	}
}
