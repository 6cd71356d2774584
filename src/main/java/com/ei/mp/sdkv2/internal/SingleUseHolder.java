/*
 * Wraps a value that take returns once; every later take returns null, so null cannot tell an
 * emptied holder from a stored null.
 */
package com.ei.mp.sdkv2.internal;

public final class SingleUseHolder<T> {

    private final T value;
    private boolean consumed;

    public SingleUseHolder(T value) {
        this.value = value;
    }

    public final T take() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return value;
    }
}
