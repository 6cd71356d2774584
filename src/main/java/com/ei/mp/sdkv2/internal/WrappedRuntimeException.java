/*
 * Reuses the argument's message and cause, but does not chain the argument itself.
 */
package com.ei.mp.sdkv2.internal;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(RuntimeException cause) {
        super(cause.getMessage(), cause.getCause());
    }
}
