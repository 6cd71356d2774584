/*
 * Takes the given exception's message and cause, but not the exception itself.
 */
package com.ei.mp.sdkv2.internal;

public final class CauseRuntimeException extends RuntimeException {
    public CauseRuntimeException(RuntimeException cause) {
        super(cause.getMessage(), cause.getCause());
    }
}
