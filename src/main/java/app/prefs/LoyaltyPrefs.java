/*
 * Wraps the SharedPreferences passed in; the field is final and public.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class LoyaltyPrefs {

    public final SharedPreferences preferences;

    public LoyaltyPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
