package com.ei.mp.sdkv2.internal;

/** Two shared int fields and a lock object. */
public final class SharedCounterPair {

    /**
     * Both counts are plain statics, so threads see updates only while holding this lock.
     */
    public static final Object lock = new Object();
    public static int count;
    public static int altCount;
}
