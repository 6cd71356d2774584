/*
 * buildString appends an int to a string in a builder presized to size. Both hash methods return
 * (value.hashCode() + seed) * prime, wrapping on int overflow.
 */
package com.ei.mp.sdkv2.internal;

public final class HashUtils {
    public static String buildString(int size, String left, int right) {
        return new StringBuilder(size).append(left).append(right).toString();
    }

    public static int computeHash(String value, int seed, int prime) {
        return (value.hashCode() + seed) * prime;
    }

    public static int computeHashAlt(String value, int seed, int prime) {
        return (value.hashCode() + seed) * prime;
    }
}
