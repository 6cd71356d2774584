/*
 * Wraps a SharedPreferences reference that is assigned once and never replaced.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class PaymentPrefs {

    public final SharedPreferences preferences;

    public PaymentPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
