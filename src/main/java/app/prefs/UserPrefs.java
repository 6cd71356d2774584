/*
 * Holds the SharedPreferences given to its constructor as its only state.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class UserPrefs {

    public final SharedPreferences preferences;

    public UserPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
