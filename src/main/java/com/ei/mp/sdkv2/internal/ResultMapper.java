package com.ei.mp.sdkv2.internal;

/**
 * Loads a result of type T from a parameter of type P.
 */
@FunctionalInterface
public interface ResultMapper<T, P> {
    T load(P param);
}
