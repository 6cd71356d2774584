/*
 * One shared static int total alongside a public lock object.
 */
package com.ei.mp.sdkv2.internal;

public final class CounterGuard {

    public static final Object lock = new Object();
    public static int total;
}
