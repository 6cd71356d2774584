package com.ei.mp.sdkv2.internal;

/**
 * No abstract method is declared, so it cannot be the target of a lambda as it stands.
 */
@FunctionalInterface
public interface ResultMapper<T, P> {
}
