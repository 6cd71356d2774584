/*
 * Either copies another exception's message and cause without chaining that exception, or takes a
 * message and cause directly.
 */
package com.ei.mp.sdkv2.internal;

public final class MessageRuntimeException extends RuntimeException {
    public MessageRuntimeException(RuntimeException cause) {
        super(cause.getMessage(), cause.getCause());
    }

    public MessageRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
