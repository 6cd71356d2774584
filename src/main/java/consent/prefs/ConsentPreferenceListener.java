/*
 * Keeps a ConsentsManager's cached consent flags in step with SharedPreferences. Each change runs
 * one branch of an if/else chain chosen by the key: vendor-and-purpose consent, vendor consents,
 * geo media, geo data or purpose consents, reading the manager through managerRef. Where a cached
 * flag is compared, a changed value first notifies the manager's preference listener and only then
 * is stored, so the listener runs while the old value is still cached. A separate check after the
 * chain handles special feature 1, so one IABTCF_TCString change can update both geo data and that
 * feature.
 */
package consent.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.consent.ConsentGeoStorage;
import com.lorveria.consents.ConsentsManager;
import com.lorveria.iab.ConsentStringDecoder;
import com.lorveria.consents.ConsentsManagerRef;
import com.lorveria.iab.TcStringPrefs;
import com.lorveria.iab.models.ConsentData;

public final class ConsentPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    
    public final ConsentsManager consentsManager;
    
    public final Context context;
    
    public ConsentPreferenceListener(final ConsentsManager pConsentsManager, final Context pContext) {
        this.consentsManager = pConsentsManager;
        this.context = pContext; 
    }
    
    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences pSharedPreferences,
            final String pKey) {
        
        final ConsentsManagerRef managerHolder = this.consentsManager.managerRef;
        final Context appContext = this.context;
        
        // Every branch calls pKey.equals, so the key must be non-null.
        if (pKey.equals("SPT_CONSENT")) {
            final boolean hasVendorAndPurposeConsent = ConsentsManager.hasVendorAndPurposeConsent(appContext);
            final ConsentsManager manager = managerHolder.manager;
            
            // Only a change from the cached value notifies; an unchanged result does nothing.
            if (hasVendorAndPurposeConsent != manager.consentOk) {
                manager.preferenceListener.executeWhenPreferenceHasChanged(appContext);
                manager.consentOk = hasVendorAndPurposeConsent;
            }
        }
        else if (pKey.equals("IABConsent_ParsedVendorConsents") || pKey.equals("IABTCF_VendorConsents")) {
            final ConsentsManager manager = managerHolder.manager;
            manager.preferenceListener.executeWhenPreferenceHasChanged(appContext);
        }
        else if (pKey.equals(ConsentGeoStorage.getGeoMedia(appContext))) {
            final ConsentsManager manager = managerHolder.manager;
            
            final boolean mediaConsent = manager.cmp.getMediaConsent(appContext);
            // Geo-media consent needs both purpose one and the CMP's media consent; either being
            // false gives false.
            final boolean geoMediaConsent = ConsentsManager.hasPurposeOneConsent(manager, appContext) && mediaConsent;
            if (geoMediaConsent != manager.geoMediaConsent) {
                manager.preferenceListener.executeWhenPreferenceHasChanged(appContext);
                manager.geoMediaConsent = geoMediaConsent;
            }
        }
        else if (pKey.equals(ConsentGeoStorage.getGeoData(appContext)) || (pKey.equals("IABTCF_TCString") && PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("SPTConsent_Iab_GeoData_Mode_Key", false))) {
            
            final ConsentsManager manager = managerHolder.manager;
            boolean geoDataConsent;
            // Repeats the branch condition to tell the TC string case apart from the geo-data key
            // case.
            if (pKey.equals("IABTCF_TCString") && PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("SPTConsent_Iab_GeoData_Mode_Key", false)) {
                String storedTcfString = TcStringPrefs.getTcString(appContext);
                // Falls back to IABConsent_ConsentString when the stored TC string is null or empty.
                if (storedTcfString == null || storedTcfString.isEmpty()) {
                    storedTcfString = PreferenceManager.getDefaultSharedPreferences(appContext).getString("IABConsent_ConsentString", "");
                }
                
                // In this case, geo-data consent is purpose 9 of the decoded consent string.
                geoDataConsent = ConsentStringDecoder.decodeConsentString(storedTcfString).hasPurposeConsent(9);
            } else {
                geoDataConsent = ConsentsManager.isGeoDataConsentOk(appContext);
            }
            
            final boolean geoData = ConsentsManager.hasPurposeOneConsent(manager, appContext) && geoDataConsent;
            if (geoData != manager.geoDataConsent) {
                manager.preferenceListener.executeWhenPreferenceHasChanged(appContext);
                manager.geoDataConsent = geoData;
            }
        }
        else if (pKey.equals("IABTCF_PurposeConsents")) {
            final boolean hasVendorAndPurposeConsent = ConsentsManager.hasVendorAndPurposeConsent(appContext);
            final ConsentsManager manager = managerHolder.manager;

            if (hasVendorAndPurposeConsent != manager.consentOk) {
                manager.cmp.setConsent(appContext, hasVendorAndPurposeConsent);
                manager.consentOk = hasVendorAndPurposeConsent;
            }
        }

        // Runs independently of the chain above, after whichever branch it took.
        if(pKey.equals("iab_special_feature_1") || pKey.equals("IABTCF_TCString")) {
            // Uses the same fallback to IABConsent_ConsentString as the geo-data branch.
            String storedTcfString = TcStringPrefs.getTcString(appContext);
            if (storedTcfString == null || storedTcfString.isEmpty()) {
                storedTcfString = PreferenceManager.getDefaultSharedPreferences(appContext).getString("IABConsent_ConsentString", "");
            }
            boolean specialFeature1 = ConsentData.isBitSet(1, ConsentStringDecoder.decodeConsentString(storedTcfString).specialFeatureOptIns);
            final ConsentsManager manager = managerHolder.manager;
            specialFeature1 = ConsentsManager.hasPurposeOneConsent(manager, appContext) && specialFeature1;

            if (specialFeature1 != manager.specialFeature1) {
                // The preference is written before notifying; apply updates the in-memory value at
                // once, so anything that reads it during notification sees the new flag.
                PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                        .putBoolean("SPTConsent_Special_feature_1_Key", specialFeature1).apply();
                manager.preferenceListener.executeWhenPreferenceHasChanged(appContext);
                manager.specialFeature1 = specialFeature1;
            }
        }

    }
}
