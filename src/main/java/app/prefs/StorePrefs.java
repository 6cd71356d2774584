/*
 * Wraps the SharedPreferences it is built with, kept in a final field.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class StorePrefs {

    public final SharedPreferences preferences;

    public StorePrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
