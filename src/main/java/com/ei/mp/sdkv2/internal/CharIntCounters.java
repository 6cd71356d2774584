package com.ei.mp.sdkv2.internal;

/** Shared char and int fields and a lock object. */
public final class CharIntCounters {

    /**
     * None of these fields is volatile, so threads see updates only while holding this lock.
     */
    public static final Object lock = new Object();
    public static char firstChar;
    public static char secondChar;
    public static int valueC;
    public static int valueD;
    public static int valueE;
    public static int valueH;
    public static int valueI;
}
