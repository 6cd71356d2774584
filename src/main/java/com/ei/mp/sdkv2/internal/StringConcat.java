package com.ei.mp.sdkv2.internal;

import app.functional.Consumer2;

public final class StringConcat implements Consumer2 {

    public static String concat(String arg0, String arg1)
    {
        // A null first argument throws NullPointerException. A null second argument appends
        // "null".
        return new StringBuilder(arg0).append(arg1).toString();
    }

    /**
     * The text and the number after it, in a builder of the given capacity.
     */
    public static String concat(int capacity, String arg0, int arg1)
    {
        return new StringBuilder(capacity).append(arg0).append(arg1).toString();
    }

    @Override
    public void accept(Object object) {
        CardSchemeFlowMapper.handleError((Throwable)object);
    }
}
