package com.ei.mp.sdkv2.internal;

/** Single shared int field and a lock object. */
public final class SharedCounter {

    /**
     * The count is a plain static int, so threads see updates only while holding this lock.
     */
    public static final Object lock = new Object();
    public static int count;
}
