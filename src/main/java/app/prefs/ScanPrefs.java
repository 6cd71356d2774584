/*
 * Holds the SharedPreferences supplied at construction, reachable through a public field.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class ScanPrefs {

    public final SharedPreferences preferences;

    public ScanPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
