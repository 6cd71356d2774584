/*
 * Shared static char and int fields, paired with a public lock object.
 */
package com.ei.mp.sdkv2.internal;

public final class CharGuard {

    public static final Object lock = new Object();
    public static char marker;
    public static int hits;
}
