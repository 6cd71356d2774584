package com.ei.mp.sdkv2.internal;

/** Two shared char fields, two int fields and a lock object. */
public final class CharCounterPair {

    /**
     * The tags and counts are plain statics, so threads see updates only while holding this lock.
     */
    public static final Object lock = new Object();
    public static char tagB;
    public static char tagC;
    public static int size;
    public static int count;
}
