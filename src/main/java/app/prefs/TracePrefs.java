/*
 * Keeps a single SharedPreferences reference, passed in and never reassigned.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class TracePrefs {

    public final SharedPreferences preferences;

    public TracePrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
