/*
 * Keeps the given SharedPreferences; nothing else is stored in this class.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class OfferPrefs {

    public final SharedPreferences preferences;

    public OfferPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
