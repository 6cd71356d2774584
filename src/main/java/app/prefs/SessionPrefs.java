/*
 * Stores one SharedPreferences instance; the reference stays fixed for the object's life.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class SessionPrefs {

    public final SharedPreferences preferences;

    public SessionPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
