/*
 * Holds one SharedPreferences instance, exposed directly through a final public field.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class NotificationPrefs {

    public final SharedPreferences preferences;

    public NotificationPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
