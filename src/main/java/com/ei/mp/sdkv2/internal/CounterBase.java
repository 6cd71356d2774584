/*
 * Extends NativeLibraryLoader with two static int fields, initialised to one and zero.
 */
package com.ei.mp.sdkv2.internal;

public final class CounterBase extends NativeLibraryLoader {

    private static int sequence = 1;
    static int baseline = 0;
}
