/*
 * Runtime exception that carries an error code string. The wrapping constructor copies another
 * exception's message and cause and sets an empty code, while the other constructor takes message,
 * code and cause explicitly.
 */
package com.ei.mp.sdkv2.internal;

public final class CodedRuntimeException extends RuntimeException {

    private String errorCode;

    public CodedRuntimeException(RuntimeException cause) {
        super(cause.getMessage(), cause.getCause());
        this.errorCode = "";
    }

    public CodedRuntimeException(String message, String errorCode, Throwable cause){
        super(message, cause);
        this.errorCode = errorCode;
    }

    public final String getErrorCode() {
        return errorCode;
    }
}
