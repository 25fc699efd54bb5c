/*
 * Checked business exception whose message is looked up from an error code through
 * MessageResolver, with the code kept alongside it. Each constructor also fixes a systemException
 * flag, which is true only when a non-null cause is supplied, so wrapped failures can be told
 * apart from plain business errors.
 */
package com.obbedor.accounting.exception;

import java.io.Serializable;

/**
 *
 * 受检查业务异常
 */
public final class BizCheckedException extends Exception implements Serializable{

    private static final long serialVersionUID = 1L;
    private String errorCode;


    private final boolean systemException;

    public BizCheckedException() {
        systemException = false;
    }

    /**
     * The code is also the lookup key: if no configured text exists for it, MessageResolver
     * returns the code itself, so the message then equals the error code.
     */
    private BizCheckedException(final String errorCode, String...args) {
        super(MessageResolver.get(errorCode, args));
        this.errorCode = errorCode;
        systemException = false;
    }

    private BizCheckedException(final String code, final Throwable cause, String...args) {
        super(MessageResolver.get(code, args), cause);

        this.errorCode = code;

        if (cause != null) {
            systemException = true;
        } else {
            systemException = false;
        }
    }

    private BizCheckedException(final String message, final Throwable cause) {
        super(message, cause);
        if (cause != null) {
            systemException = true;
        } else {
            systemException = false;
        }
    }

    private BizCheckedException(final Throwable cause) {
        super(cause);
        if (cause != null) {
            systemException = true;
        } else {
            systemException = false;
        }
    }

    private String getErrorCode() {
        return errorCode;
    }

    private boolean isSystemException() {
        return systemException;
    }
}
