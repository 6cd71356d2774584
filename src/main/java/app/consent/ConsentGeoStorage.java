/*
 * Reads two geo-related consent strings from the app's default shared preferences, as static
 * lookups added to the ConsentStorage base it extends.
 */
package app.consent;

import android.content.Context;
import android.preference.PreferenceManager;

import com.lorveria.iab.ConsentStorage;

public final class ConsentGeoStorage extends ConsentStorage {

    public static String getGeoData(final Context poContext) {
        // An absent key yields the fixed fallback string, never null.
        return PreferenceManager.getDefaultSharedPreferences(poContext)
                .getString("SPTConsent_GeoData_Key", "SPTConsent_GeoData");
    }

    public static String getGeoMedia(final Context poContext) {
        return PreferenceManager.getDefaultSharedPreferences(poContext)
                .getString("SPTConsent_GeoMedia_key", "SPTConsent_GeoMedia");
    }

}
