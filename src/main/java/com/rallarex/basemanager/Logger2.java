/*
 * Wraps android.util.Log with a version-suffixed tag and an on/off switch that every level method
 * checks.
 */
package com.rallarex.basemanager;

import android.util.Log;

/**
 * BaseManager internal logger
 */
public final class Logger2 {

    public final String tag;
    public boolean enabled = true;

    public Logger2(final String tag) {
        final String versionedTag = tag + " 1.8.2";
        // keep the tag within 23 characters, version suffix included
        int overflow = versionedTag.length() - 23;
        // When the tag is too long, the kept prefix is always 17 characters: a 20-character tag
        // gives 26, an overflow of 3, and 17 + 6 = 23.
        if (overflow > 0) {
            this.tag = tag.substring(0, tag.length() - overflow > 0 ? tag.length() - overflow : 0) + " 1.8.2";
        } else {
            this.tag = versionedTag;
        }
        // This overrides the field's true initializer, so nothing is logged until enabled is set
        // to true.
        enabled = false;
    }

    public final void debug(final String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public final void info(final String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public final void warn(final String msg) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }

    public final void error(final String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }
}
