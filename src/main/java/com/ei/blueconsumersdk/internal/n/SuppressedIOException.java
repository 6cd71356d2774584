/*
 * Carries a chain of IOExceptions as an unchecked exception. The constructor stores the first one
 * as both the cause and the latest. Each setLastException call attaches the previous latest to the
 * new exception as suppressed, then makes the new one the latest. Throwable.addSuppressed is
 * looked up once by reflection; when it is absent, exceptions are still tracked but not linked.
 */
package com.ei.blueconsumersdk.internal.n;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * RuntimeException used to populate an IOException and eventually its suppressed exceptions.
 */
public final class SuppressedIOException extends RuntimeException {

    private static final Method addSuppressedExceptionMethod = initAddSuppressedExceptionMethod();
    private static Method initAddSuppressedExceptionMethod() {
        Method method = null;
        try {
            method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
        } catch (Exception e) {
            // Not an error, addSuppressedExceptionMethod will be null if NoSuchMethodException is thrown
        }
        return method;
    }

    private IOException lastException;

    public SuppressedIOException(IOException ioException) {
        super(ioException);
        this.lastException = ioException;
    }

    private void addSuppressedTo(IOException exception, IOException suppressedException) {
        if (null != addSuppressedExceptionMethod) {
            try {
                addSuppressedExceptionMethod.invoke(exception, suppressedException);
            } catch (InvocationTargetException | IllegalAccessException ignored) {
            }
        }
    }

    /**
     * Example: constructed with A, then given B: B gets A as suppressed, getLastException returns
     * B, and the cause stays A.
     */
    public void setLastException(IOException exception) {
        addSuppressedTo(exception, lastException);
        this.lastException = exception;
    }

    public IOException getLastException() {
        return lastException;
    }
}
