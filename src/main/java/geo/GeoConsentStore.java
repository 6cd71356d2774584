package geo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The geo consents in the default preferences: flag 2 is geodata, flag 1 geomedia. Each is given
 * either by the SDK's own key or by the consent platform's key, whose name the store may override.
 */
public final class GeoConsentStore {
    public final SharedPreferences preferences;

    public GeoConsentStore(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isAllowed(SharedPreferences preferences, int flag) {
        if (flag == 2) {
            return preferences.getBoolean("com_k_allowGeoDataTracking", false) || preferences.getBoolean(
                    preferences.getString("SPTConsent_GeoData_Key", "SPTConsent_GeoData"), false);
        }
        return preferences.getBoolean("com_k_allowGeoMediaTracking", false) || preferences.getBoolean(
                preferences.getString("SPTConsent_GeoMedia_key", "SPTConsent_GeoMedia"), false);
    }
}
