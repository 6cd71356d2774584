/*
 * Reads, stores and reports IAB consent for the SDK. Each static check decodes the stored consent
 * string, preferring the one from TcStringPrefs and falling back to the legacy
 * IABConsent_ConsentString preference, then answers from its bits when the string is version 2 and
 * from boolean flags in the default preferences otherwise. The constructor snapshots those
 * answers, registers a preference listener, restores the last consent-change time and pushes
 * vendor consent to the ConsentStore. setConsentString writes a decoded string into the standard
 * preference keys. setSdkConsent records explicit SDK consent changes, and applyPreInitConsent
 * replays values queued in the static preInitConsent before a manager existed.
 */
package com.lorveria.consents;

import app.core.SptConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.Keep;

import app.consent.ConsentGeoStorage;

import com.lorveria.ProximityManager;
import com.lorveria.helper.LogManager;
import com.lorveria.helper.SharedPrefHelper;
import com.lorveria.iab.ConsentProvider;
import com.lorveria.iab.ConsentStore;
import com.lorveria.iab.ConsentStringDecoder;
import com.lorveria.iab.TcStringPrefs;
import com.lorveria.iab.models.ConsentData;
import com.lorveria.iab.models.PublisherRestriction;

import consent.prefs.ConsentPreferenceListener;
import consent.prefs.ValueHolder;

import java.util.Date;

import remoteconfig.RemoteParameters;

import com.google.gson.Gson;

/**
 * Manager for the CMP consents.
 */
public final class ConsentsManager
{
    /**
     * Values queued before a manager exists; applyPreInitConsent applies them once and then sets
     * this back to null.
     */
    public static PreInitConsentValue preInitConsent;

    /**
     * The cmp object is cast to ConsentProvider in setConsentString, setSdkConsent and
     * applyPreInitConsent, so it must be a ConsentProvider or those calls throw
     * ClassCastException.
     */
    public final ConsentStore cmp;
    /**
     * The ProximityManager passed to the constructor is stored here, so it has to implement
     * PreferenceChangeCallback.
     */
    public final PreferenceChangeCallback preferenceListener;
    public final ConsentsManagerRef managerRef;

    /**
     * These four flags are computed once in the constructor from the preferences as they were
     * then; nothing in this class recomputes them.
     */
    public boolean consentOk;
    public boolean geoMediaConsent;
    public boolean geoDataConsent;
    public boolean specialFeature1;
    /**
     * Kept in a field because SharedPreferences holds its change listeners only weakly; without
     * this strong reference the listener could be garbage-collected and stop receiving changes.
     */
    public ConsentPreferenceListener sharedPrefsListener;
    /**
     * Holds the time of the last SDK consent change in milliseconds; setSdkConsent updates it and
     * persists it under SPTConsentState.
     */
    public ValueHolder consentState;

    public ConsentsManager(final Context context, final ConsentStore consentProvider,
                           final ProximityManager proximityManager)
    {
        this.cmp = consentProvider;
        this.preferenceListener = proximityManager;
        // Passes this to ConsentsManagerRef before the constructor finishes, so the other fields
        // may not be set yet when that reference is used.
        this.managerRef = new ConsentsManagerRef(this);

        // Initialize variables
        this.consentOk = hasVendorAndPurposeConsent(context);
        // Each check decodes the consent string again from preferences, so these calls see
        // whatever was stored before this manager was created.
        this.geoMediaConsent = isGeoMediaConsentOk(context);
        this.geoDataConsent = isGeoDataConsentOk(context);
        this.specialFeature1 = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("SPTConsent_Special_feature_1_Key", false);

        // Listener for shared preference changes
        this.sharedPrefsListener = new ConsentPreferenceListener(this, context);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Registered only after the initial flags are computed, so the listener reacts to later
        // edits, not to the values read above.
        prefs.registerOnSharedPreferenceChangeListener(this.sharedPrefsListener);

        ValueHolder consentStateO = SharedPrefHelper.retrieveObject(context,
                ValueHolder.class, "SPTConsentState");
        // No saved SPTConsentState means either a first run or a store written under the older key
        // in the LorveRiaPreferences file.
        if (consentStateO == null)
        {
            // Fall back to the legacy stored time of the last consent change
            final SharedPreferences sdkPrefs = context.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE);
            if (sdkPrefs.contains("SPT_CONSENT_UPDATE_DATE"))
            {
                // A migrated holder is only kept in memory here; the store call below runs only
                // when neither source had a value.
                consentStateO = new ValueHolder();
                consentStateO.value = SharedPrefHelper.retrieveLong(context, "SPT_CONSENT_UPDATE_DATE");
            }
        }

        this.consentState = consentStateO;

        if (this.consentState == null)
        {
            this.consentState = new ValueHolder();
            // A brand-new holder is persisted at once so that later runs find SPTConsentState and
            // skip the migration path.
            SharedPrefHelper.storeObject(context, "SPTConsentState", this.consentState);
        }

        // Check initial consent state
        consentProvider.setConsent(context, hasVendorConsent(context));
    }

    /** Checks whether special feature 1 was opted in. */
    public static boolean hasPurposeOneConsent(final ConsentsManager consentsManager, final Context context)
    {
        final String consentStr = TcStringPrefs.getTcString(context);
        // A null or empty TC string falls back to the legacy v1 preference, whose default is an
        // empty string when it was never written.
        final ConsentData consentData = ConsentStringDecoder.decodeConsentString(
                consentStr == null || consentStr.isEmpty()
                        ? PreferenceManager.getDefaultSharedPreferences(context).getString("IABConsent_ConsentString", "")
                        : consentStr
        );


        // The consentsManager argument is not read; the answer comes only from bit 1 of the
        // special feature opt-ins in the decoded string.
        return ConsentData.isBitSet(1, consentData.specialFeatureOptIns);
    }

    /** Checks the geo consents together with the vendor and purpose consent. */
    public static boolean isConsentVendorAndPurposeOk(final Context context)
    {
        // The remote profile store decides whether the data-testing override below applies.
        final SharedPreferences preferences = RemoteParameters.Companion.getInstance(context).profileStore.preferences;
        // With DATA_TESTING on, all geo and vendor checks are skipped and consent is reported as
        // granted.
        if (preferences.getBoolean("DATA_TESTING", false))
        {
            LogManager.logIfDetailed("ConsentManager", "isConsentVendorAndPurposeOk : SPT_CONFIG_DATA_TESTING", LogManager.Level.DEBUG);
            return true;
        }

        final boolean geoData = isGeoDataConsentOk(context);
        final boolean geoMedia = isGeoMediaConsentOk(context);
        final boolean vendorAndPurpose = hasVendorAndPurposeConsent(context);

        // Either geo consent is enough, but the vendor-and-purpose consent is always required; for
        // example geoData false, geoMedia true and vendorAndPurpose true gives true.
        return (geoData || geoMedia) && vendorAndPurpose;
    }

    public static boolean isGeoDataConsentOk(final Context context)
    {
        final String consentStr = TcStringPrefs.getTcString(context);
        final ConsentData consentData = ConsentStringDecoder.decodeConsentString(
                consentStr == null || consentStr.isEmpty()
                        ? PreferenceManager.getDefaultSharedPreferences(context).getString("IABConsent_ConsentString", "")
                        : consentStr
        );
        int tcStringVersion = consentData.version;
        // Only a version 2 string with the geo data mode flag on is answered from the string's
        // bits; every other case uses the stored boolean flag below.
        if (tcStringVersion == 2) {
            //cmp v2
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            boolean geoDataMode = Boolean.valueOf(prefs.getBoolean("SPTConsent_Iab_GeoData_Mode_Key", false));
            if (geoDataMode) {
                boolean specialFeature1 = ConsentData.isBitSet(1, consentData.specialFeatureOptIns);
                boolean hasPurposeConsent9 = consentData.hasPurposeConsent(9);
                boolean hasPurposeLegitimateInterest9 = consentData.isPurposeAllowed(9);
                // purpose9 is 1 only when hasPurposeConsent(9) is true and isPurposeAllowed(9) is
                // false; any other combination gives 0 and makes the method return false.
                int purpose9 = hasPurposeConsent9 && !hasPurposeLegitimateInterest9 ? 1 : 0;
                return specialFeature1 && purpose9 != 0;
            }
        }
        // cmp v1, or cmp v2 without the IAB geo data mode
        final String purpose = ConsentGeoStorage.getGeoData(context);
        // The key comes from ConsentGeoStorage when it gives a non-empty name, else
        // SPTConsent_GeoData; applyPreInitConsent writes using the same rule, so both agree on the
        // key.
        final String storageID = purpose != null && !purpose.equals("") ? purpose : "SPTConsent_GeoData";
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(storageID, false);
    }

    public static boolean isGeoMediaConsentOk(final Context context)
    {
        final String consentStr = TcStringPrefs.getTcString(context);
        final ConsentData consentData = ConsentStringDecoder.decodeConsentString(
                consentStr == null || consentStr.isEmpty()
                        ? PreferenceManager.getDefaultSharedPreferences(context).getString("IABConsent_ConsentString", "")
                        : consentStr
        );
        int tcStringVersion = consentData.version;
        // Unlike the geo data check, a version 2 string is always answered from its bits and never
        // falls back to the stored flag.
        if (tcStringVersion == 2) {
            //cmp v2
            boolean specialFeature1 = ConsentData.isBitSet(1, consentData.specialFeatureOptIns);
            boolean hasPurposeConsent3 = consentData.hasPurposeConsent(3);
            boolean hasPurposeLegitimateInterest3 = consentData.isPurposeAllowed(3);
            int purpose3 = hasPurposeConsent3 && !hasPurposeLegitimateInterest3 ? 1 : 0;
            boolean hasPurposeConsent4 = consentData.hasPurposeConsent(4);
            boolean hasPurposeLegitimateInterest4 = consentData.isPurposeAllowed(4);
            int purpose4 = hasPurposeConsent4 && !hasPurposeLegitimateInterest4 ? 1 : 0;
            boolean hasPurposeConsent7 = consentData.hasPurposeConsent(7);
            boolean hasPurposeLegitimateInterest7 = consentData.isPurposeAllowed(7);
            int purpose7 = hasPurposeConsent7 && !hasPurposeLegitimateInterest7 ? 1 : 0;
            // Needs special feature 1 plus at least one of purposes 3, 4 or 7 passing the same
            // test; for example purpose 4 consented with isPurposeAllowed(4) false is enough even
            // if 3 and 7 fail.
            return specialFeature1 && (purpose3 != 0 || purpose4 != 0 || purpose7 != 0);

        } else {
            //cmp v1
            final String purpose = ConsentGeoStorage.getGeoMedia(context);
            // The same key rule as for geo data, but with SPTConsent_GeoMedia as the default name.
            final String storageID = purpose != null && !purpose.equals("") ? purpose : "SPTConsent_GeoMedia";
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(storageID, false);
        }
    }

    public static boolean hasVendorConsent(final Context context)
    {
        final String consentStr = TcStringPrefs.getTcString(context);
        final ConsentData consentData = ConsentStringDecoder.decodeConsentString(
                consentStr == null || consentStr.isEmpty()
                        ? PreferenceManager.getDefaultSharedPreferences(context).getString("IABConsent_ConsentString", "")
                        : consentStr
        );

        // Check vendor consent for vendor id 435
        return ConsentData.isBitSet(435, consentData.vendorConsents);
    }

    public static boolean hasVendorAndPurposeConsent(final Context context)
    {
        final String consentStr = TcStringPrefs.getTcString(context);
        // Decoded here only to read the version; hasVendorConsent below decodes the same stored
        // string again for the vendor bit.
        final ConsentData consentData = ConsentStringDecoder.decodeConsentString(
                consentStr == null || consentStr.isEmpty()
                        ? PreferenceManager.getDefaultSharedPreferences(context).getString("IABConsent_ConsentString", "")
                        : consentStr
        );

        // Check vendor consent
        final boolean vendor = ConsentsManager.hasVendorConsent(context);
        // Version 2 also requires purpose 1 consent; any other version depends on the vendor bit
        // alone.
        if (consentData.version == 2) //cmp v2
        {
            final boolean purpose = consentData.hasPurposeConsent(1); // Purpose 1 consent
            return vendor && purpose;
        }
        //cmp v1
        return vendor;
    }

    /**
     * Callback for the shared preference listener.
     */
    public interface PreferenceChangeCallback
    {
        /**
         * Called when preferences have changed.
         *
         * @param context App context.
         */
        void executeWhenPreferenceHasChanged(Context context);
    }

    /**
     * Does nothing for a null or empty string, so the stored consent and the provider stay as they
     * were.
     */
    public void setConsentString(Context context, String consentString) {
        if (consentString != null && !consentString.isEmpty()) {
            ConsentProvider consentProvider = (ConsentProvider) this.cmp;
            ConsentData consentData = ConsentStringDecoder.decodeConsentString(consentString);
            // The decoded model is serialized only for the verbose log lines below.
            String modelJson = new Gson().toJson(consentData);
            LogManager.Level level = LogManager.Level.VERBOSE;
            LogManager.logIfDetailed("ConsentStorageImpl", "setConsentString model: ", level);
            LogManager.logIfDetailed("ConsentStorageImpl", modelJson, level);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // Version 2 strings are spread over the IABTCF_ keys, and any other version over the
            // IABConsent_ keys; the keys of the other family are left untouched.
            if (consentData.version == 2) {
                // Each value is written with its own edit and apply; apply updates the in-memory
                // preferences at once and writes to disk later, and each write may notify the
                // registered listener.
                prefs.edit().putString("IABTCF_TCString", consentString).apply();
                prefs.edit().putInt("IABTCF_CmpSdkID", consentData.cmpId).apply();
                prefs.edit().putInt("IABTCF_CmpSdkVersion", consentData.cmpVersion).apply();
                prefs.edit().putInt("IABTCF_PolicyVersion", consentData.policyVersion).apply();
                prefs.edit().putString("IABTCF_PublisherCC", consentData.publisherCountryCode).apply();
                prefs.edit().putBoolean("IABTCF_PurposeOneTreatment", consentData.purposeOneTreatment).apply();
                prefs.edit().putBoolean("IABTCF_UseNonStandardStacks", consentData.useNonStandardStacks).apply();
                prefs.edit().putString("IABTCF_VendorConsents", consentData.vendorConsents).apply();
                prefs.edit().putString("IABTCF_VendorLegitimateInterests", consentData.vendorLegitimateInterests).apply();
                prefs.edit().putString("IABTCF_PurposeConsents", consentData.purposeConsents).apply();
                prefs.edit().putString("IABTCF_PurposeLegitimateInterests", consentData.purposeLegitimateInterests).apply();
                prefs.edit().putString("IABTCF_SpecialFeaturesOptIns", consentData.specialFeatureOptIns).apply();
                prefs.edit().putString("IABTCF_PublisherConsent", consentData.publisherPurposeConsents).apply();
                prefs.edit().putString("IABTCF_PublisherLegitimateInterests", consentData.publisherLegitimateInterests).apply();
                prefs.edit().putString("IABTCF_PublisherCustomPurposesConsents", consentData.customPurposeConsents).apply();
                prefs.edit().putString("IABTCF_PublisherCustomPurposesLegitimateInterests",
                        consentData.customPurposeLegitimateInterests).apply();
                // One key is written per restriction, with the purpose id appended; purpose 4
                // gives IABTCF_PublisherRestrictions4.
                for (PublisherRestriction restriction : consentData.publisherRestrictions) {
                    String key = "IABTCF_PublisherRestrictions" + restriction.purposeId;
                    int restrictionValue = restriction.restrictionType.getValue();
                    // Unset vendor bits become 3, set ones the restriction type
                    String value = restriction.vendorBits.replace("0", "3").replace("1", String.valueOf(restrictionValue));
                    prefs.edit().putString(key, value).apply();
                }
            } else {
                prefs.edit().putString("IABConsent_ConsentString", consentString).apply();
                prefs.edit().putString("IABConsent_ParsedVendorConsents", consentData.vendorConsents).apply();
                prefs.edit().putString("IABConsent_ParsedPurposeConsents", consentData.purposeConsents).apply();
            }
            // Vendor consent is read back through the preferences rather than from consentData, so
            // the provider gets whatever the read path sees after the writes above.
            Boolean hasVendorConsent = hasVendorConsent(context);
            consentProvider.setConsent(context, hasVendorConsent);
        }
    }

    /**
     * A null context makes this return without doing anything.
     */
    public void setSdkConsent(final Context context, final boolean consent)
    {
        if (context == null) {
            return;
        }

        ConsentProvider consentProvider = (ConsentProvider) this.cmp;
        final boolean currentConsent = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("SPT_CONSENT", false);
        // Only a change from the stored SPT_CONSENT value reaches the provider and updates the
        // change time; repeating the current value is ignored.
        if (currentConsent != consent)
        {
            LogManager.logIfDetailed("ConsentManager", "CmpManager setSinglespotConsent", LogManager.Level.DEBUG);

            consentProvider.setConsent(context, consent);

            // Milliseconds since the epoch, kept in consentState and persisted so it survives
            // restarts.
            final long updateTime = new Date().getTime();
            this.consentState.value = updateTime;
            SharedPrefHelper.storeObject(context, "SPTConsentState", this.consentState);
        }

    }

    /**
     * Each of the three queued values is applied only when it is not Unknown and the SDK is not
     * acting as CMP; when it is acting as CMP the value is only logged and dropped.
     */
    public void applyPreInitConsent(final Context context) {
        final PreInitConsentValue preInitConsentValue = preInitConsent;
        if (preInitConsentValue != null) {

            // sdkValue Yes passes true and No passes false to setSdkConsent, which acts only if
            // that differs from the stored consent.
            if (preInitConsentValue.sdkValue != PreInitConsentValue.Value.Unknown) {
                if (!SptConfig.isCmpEnabled(context)) {
                    this.setSdkConsent(context, preInitConsent.sdkValue == PreInitConsentValue.Value.Yes);
                } else {
                    Log.d("LorveRia", " - setSinglespotConsent can only be called if LorveRia is not used as CMP");
                }
            }

            if (preInitConsent.geoDataValue != PreInitConsentValue.Value.Unknown) {
                if (!SptConfig.isCmpEnabled(context)) {
                    final boolean consent = preInitConsent.geoDataValue == PreInitConsentValue.Value.Yes;
                    final String purpose = ConsentGeoStorage.getGeoData(context);
                    // Same key rule as isGeoDataConsentOk, so the value written here is the one
                    // that check reads when it falls back to the stored flag.
                    final String storageID = purpose != null && !purpose.equals("") ? purpose : "SPTConsent_GeoData";
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(storageID, consent).apply();
                } else {
                    Log.d("LorveRia", " - setGeoDataConsent can only be called if LorveRia is not used as CMP");
                }
            }

            if (preInitConsent.geoMediaValue != PreInitConsentValue.Value.Unknown) {
                if (!SptConfig.isCmpEnabled(context)) {
                    final boolean consent = preInitConsent.geoMediaValue == PreInitConsentValue.Value.Yes;
                    ((ConsentProvider) this.cmp).setMediaConsent(context, consent);
                } else {
                    Log.d("LorveRia", " - setGeoMediaConsent can only be called if LorveRia is not used as CMP");
                }
            }

            // Cleared whether or not any value was applied, so the queued values are used at most
            // once.
            preInitConsent = null;
        }
    }

    /**
     * Consent choices made before the manager exists, one per consent kind; each starts as
     * Unknown, which applyPreInitConsent treats as nothing to apply.
     */
    public static final class PreInitConsentValue
    {
        public Value geoMediaValue;
        public Value geoDataValue;
        public Value sdkValue;

        public PreInitConsentValue() {
            geoMediaValue = Value.Unknown;
            geoDataValue = Value.Unknown;
            sdkValue = Value.Unknown;
        }

        /**
         * Keeps the enum and its constant names through code shrinking.
         */
        @Keep
        public enum Value
        {
            /**
             * Unknown means no choice was made, so applyPreInitConsent skips that value.
             */
            Unknown,
            No,
            Yes
        }
    }
}
