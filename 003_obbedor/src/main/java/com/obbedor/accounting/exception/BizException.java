/*
 * Runtime counterpart of the checked business exception. It carries an optional error code and a
 * systemException flag that is true only when a non-null cause is given. The message comes from
 * one of two sources: MessageResolver fills the code's configured text with arguments, or a
 * message argument is used as it stands.
 */
package com.obbedor.accounting.exception;

/**
 *
 * 业务逻辑错误（运行时异常）：封装业务错误描述。使用方式：<br>
 * 1.通过错误代码从环境配置中取得错误描述，描述中的占位符可用参数替换<br>
 * 2.可以使用message参数构造错误描述<br>
 * 3.可以包装其他异常作为原因，此时视为系统异常
 */
public final class BizException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private String errorCode;

    private final boolean systemException;

    public BizException() {
        systemException = false;
    }

    /**
     * Built from a literal message, so errorCode stays null.
     */
    private BizException(final String message) {
        super(message);
        systemException = false;
    }

    private BizException(final String errorCode, final String[] args) {
        super(MessageResolver.get(errorCode, args));
        this.errorCode = errorCode;
        systemException = false;
    }

    private BizException(final String code, final String[] args,
                         final Throwable cause) {
        super(MessageResolver.get(code, args), cause);

        this.errorCode = code;

        if (cause != null) {
            systemException = true;
        } else {
            systemException = false;
        }
    }

    /**
     * The single argument string goes to the varargs lookup as a one-element array, so it fills
     * only the first placeholder.
     */
    private BizException(final String errorCode, final String args,
                         final Throwable cause) {
        super(MessageResolver.get(errorCode, args), cause);

        this.errorCode = errorCode;

        if (cause != null) {
            systemException = true;
        } else {
            systemException = false;
        }
    }

    private BizException(final String message, final Throwable cause) {
        super(message, cause);
        if (cause != null) {
            systemException = true;
        } else {
            systemException = false;
        }
    }

    /**
     * Unlike the coded constructors, this keeps the message as given and stores the error code
     * without any lookup.
     */
    private BizException(final String message, final Throwable cause,
                         final String errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
        if (cause != null) {
            systemException = true;
        } else {
            systemException = false;
        }
    }

    /**
     * Throwable(cause) makes the message the cause's toString, or null for a null cause, and no
     * error code is set.
     */
    private BizException(final Throwable cause) {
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
