/*
 * Mutable holder of a name, an optional string array and an int rank; the no-arg constructor
 * leaves rank 0, the byte-tagged one sets 0x1C, the others Integer.MAX_VALUE.
 */
package com.ei.mp.sdkv2.internal;

public final class NamedArgs {

    public String name;
    public String[] values;
    public int rank;

    public NamedArgs() {}

    public NamedArgs(String name) {
        this.name = name;
        this.values = null;
        this.rank = Integer.MAX_VALUE;
    }

    public NamedArgs(String name, String... values) {
        this.name = name;
        this.values = values;
        this.rank = Integer.MAX_VALUE;
    }

    public NamedArgs(String name, String[] values, byte tag) {
        this.name = name;
        this.values = values;
        this.rank = 0x1C;
    }

    public static native int d();
}
