/*
 * Keeps the SharedPreferences it receives; the reference never changes afterwards.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class ConsentPrefs {

    public final SharedPreferences preferences;

    public ConsentPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
