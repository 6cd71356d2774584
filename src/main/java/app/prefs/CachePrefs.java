/*
 * Wraps one SharedPreferences instance, fixed once the object is built.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class CachePrefs {

    public final SharedPreferences preferences;

    public CachePrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
