package com.ei.mp.sdkv2.internal;

/** Shared int fields and a lock object. */
public final class SyncCounters {

    /**
     * These are plain static ints, so threads see each other's updates only while holding this
     * lock.
     */
    public static final Object lock = new Object();
    public static int primaryCount;
    public static int secondaryCount;
    public static int tertiaryCount;
}
