/*
 * Holds the SharedPreferences given at construction in a final public field.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class AnalyticsPrefs {

    public final SharedPreferences preferences;

    public AnalyticsPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
