/*
 * Holds one Android Context, set once at construction and exposed as a final field.
 */
package com.ei.mp.sdkv2.internal;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
