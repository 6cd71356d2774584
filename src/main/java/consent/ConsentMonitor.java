/*
 * Tracks whether the user has granted consent through any stored TCF v1, TCF v2 or geo consent
 * value in the default shared preferences. The constructor computes the initial state and then
 * registers the monitor for preference changes. Each change logs which consent family was touched
 * and recomputes hasAnyConsent. Only when the result differs from globalConsent does it post a
 * FlagLabel to the event sink and cache the new value.
 */
package consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.common.base.Optional;
import com.rallarex.basemanager.Logger2;

import java.util.Arrays;

import events.EventSink;
import app.core.flags.FlagLabel;
import geo.GeoConsentStore;

public final class ConsentMonitor implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Last computed overall consent, compared against each recomputation so an event fires only
     * when consent flips.
     */
    public boolean globalConsent;
    public final Logger2 logger;
    public final EventSink listener;
    public final SharedPreferences preferences;
    public final GeoConsentStore geoStore;
    public final Object lockV1 = new Object();
    public final Object lockV2 = new Object();

    /**
     * Prefers the TCF v2 string over v1: with both stored, the v2 value is returned. The result is
     * absent when neither key holds a value.
     */
    public final Optional getConsentString() {
        Optional tcfV1 = Optional.fromNullable(this.preferences.getString("IABConsent_ConsentString", null));
        Optional tcfV2 = Optional.fromNullable(this.preferences.getString("IABTCF_TCString", null));
        if (tcfV2.isPresent()) {
            return tcfV2;
        }
        return tcfV1.isPresent() ? tcfV1 : Optional.absent();
    }

    public final boolean hasAnyConsent() {
        // Either of the two geo checks on the same preferences is enough for geo consent.
        boolean geoConsent = GeoConsentStore.isAllowed(this.preferences, 2)
                || GeoConsentStore.isAllowed(this.preferences, 1);

        // TCF consent needs the vendor bit at index 568 and the first purpose bit.
        Optional parsedVendors = Optional.fromNullable(this.preferences.getString("IABConsent_ParsedVendorConsents", null));
        String vendors;
        boolean tcfV1Consent = false;
        // The length check keeps charAt(568) in range. A 568-character string, or a missing key,
        // leaves v1 consent false without reading the purposes.
        if (parsedVendors.isPresent() && (vendors = (String) parsedVendors.get()).length() >= 569
                && vendors.charAt(568) == '1') {
            Optional parsedPurposes = Optional.fromNullable(this.preferences.getString("IABConsent_ParsedPurposeConsents", null));
            String purposes;
            // An empty or missing purposes string counts as no consent.
            tcfV1Consent = parsedPurposes.isPresent() && (purposes = (String) parsedPurposes.get()).length() >= 1
                    && purposes.charAt(0) == '1';
        }

        Optional tcfV2Vendors = Optional.fromNullable(this.preferences.getString("IABTCF_VendorConsents", null));
        String vendorsV2;
        boolean tcfV2Consent = false;
        // Same rule as v1, read from the v2 keys. The two families are checked independently of
        // each other.
        if (tcfV2Vendors.isPresent() && (vendorsV2 = (String) tcfV2Vendors.get()).length() >= 569
                && vendorsV2.charAt(568) == '1') {
            Optional tcfV2Purposes = Optional.fromNullable(this.preferences.getString("IABTCF_PurposeConsents", null));
            String purposesV2;
            tcfV2Consent = tcfV2Purposes.isPresent() && (purposesV2 = (String) tcfV2Purposes.get()).length() >= 1
                    && purposesV2.charAt(0) == '1';
        }

        // All three sources are evaluated before combining, so any single grant makes the result
        // true.
        return tcfV2Consent || geoConsent || tcfV1Consent;
    }

    /**
     * Runs for every preference key, not only consent keys. The key checks below only choose what
     * to log.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Logger2 logger2 = this.logger;
        SharedPreferences geoPreferences = (SharedPreferences) this.geoStore.preferences;
        String[] geoKeys = new String[4];
        geoKeys[0] = "com_k_allowGeoMediaTracking";
        geoKeys[1] = "com_k_allowGeoDataTracking";
        // The last two geo key names are read from the geo store's own preferences, falling back
        // to fixed defaults when unset.
        geoKeys[2] = geoPreferences.getString("SPTConsent_GeoMedia_key", "SPTConsent_GeoMedia");
        geoKeys[3] = geoPreferences.getString("SPTConsent_GeoData_Key", "SPTConsent_GeoData");
        if (Arrays.asList(geoKeys).indexOf(str) != -1) {
            logger2.debug("Geo consent changed for key: " + str);
        }
        if (Arrays.asList(new String[]{"IABConsent_ConsentString", "IABConsent_ParsedPurposeConsents", "IABConsent_ParsedVendorConsents"}).indexOf(str) != -1) {
            this.logger.debug("TCFV1 consent changed for key: " + str);
            this.logger.info("TCFV1 string: " + Optional.fromNullable(sharedPreferences.getString("IABConsent_ConsentString", null)));
        }
        if (Arrays.asList(new String[]{"IABTCF_TCString", "IABTCF_VendorConsents", "IABTCF_PurposeConsents", "IABTCF_SpecialFeaturesOptIns"}).indexOf(str) != -1) {
            this.logger.debug("TCFV2 consent changed for key: " + str);
            this.logger.info("TCFV2 string: " + Optional.fromNullable(sharedPreferences.getString("IABTCF_TCString", null)));
        }
        // Recomputed regardless of which key changed.
        boolean hasAnyConsent = hasAnyConsent();
        // The event is posted once per flip, before the cache is updated. For example, going from
        // false to true posts FlagLabel(0) and sets globalConsent to true.
        if (this.globalConsent != hasAnyConsent) {
            this.logger.debug("Global Consent has changed to: " + hasAnyConsent);
            this.listener.post(hasAnyConsent ? new FlagLabel(0) : new FlagLabel());
            this.globalConsent = hasAnyConsent;
        }
    }

    public ConsentMonitor(Context context, Logger2 logger2, EventSink listener) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.logger = logger2;
        this.listener = listener;
        this.geoStore = new GeoConsentStore(context);
        // Consent is cached before registering, so the first callback compares against the state
        // at construction rather than the field's default false.
        this.globalConsent = hasAnyConsent();
        this.preferences.registerOnSharedPreferenceChangeListener(this);
    }
}
