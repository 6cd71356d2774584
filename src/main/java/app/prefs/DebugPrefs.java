/*
 * Stores a single SharedPreferences reference, set only by its constructor.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class DebugPrefs {

    public final SharedPreferences preferences;

    public DebugPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
