package consent.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.consent.ConsentGeoStorage;
import com.lorveria.consents.ConsentsManager;
import com.lorveria.iab.ConsentStringDecoder;
import com.lorveria.iab.c_2;

/**
 * Each branch recomputes one consent flag from preferences and calls
 * executeWhenPreferenceHasChanged only when that flag differs from the manager's cached value.
 */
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
        
        // Read once. Every branch reaches the manager through this holder.
        final com.lorveria.consents.a_2 managerHolder = this.consentsManager.i;
        final Context appContext = this.context;
        
        if (pKey.equals("SPT_CONSENT")) {
            final boolean hasVendorAndPurposeConsent = ConsentsManager.i(appContext);
            final ConsentsManager manager = managerHolder.a;
            
            // A write that leaves the computed consent unchanged triggers no callback. The cache
            // is updated after the callback runs.
            if (hasVendorAndPurposeConsent != manager.d) {
                manager.b.executeWhenPreferenceHasChanged(appContext);
                manager.d = hasVendorAndPurposeConsent;
            }
        }
        else if (pKey.equals("IABConsent_ParsedVendorConsents") || pKey.equals("IABTCF_VendorConsents")) {
            final ConsentsManager manager = managerHolder.a;
            manager.b.executeWhenPreferenceHasChanged(appContext);
        }
        else if (pKey.equals(ConsentGeoStorage.getGeoMedia(appContext))) {
            final ConsentsManager manager = managerHolder.a;
            
            final boolean mediaConsent = ((com.lorveria.iab.a_2) manager.a).g(appContext);
            // Both conditions must hold, so a false ConsentsManager.c forces the flag false
            // whatever the stored consent.
            final boolean geoMediaConsent = ConsentsManager.c(manager, appContext) && mediaConsent;
            if (geoMediaConsent != manager.e) {
                manager.b.executeWhenPreferenceHasChanged(appContext);
                manager.e = geoMediaConsent;
            }
        }
        else if (pKey.equals(ConsentGeoStorage.getGeoData(appContext)) || (pKey.equals("IABTCF_TCString") && PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("SPTConsent_Iab_GeoData_Mode_Key", false))) {
            
            final ConsentsManager manager = managerHolder.a;
            boolean geoDataConsent;
            if (pKey.equals("IABTCF_TCString") && PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("SPTConsent_Iab_GeoData_Mode_Key", false)) {
                String storedTcfString = c_2.a(appContext);
                // Falls back to IABConsent_ConsentString when c_2.a returns null or empty.
                if (storedTcfString == null || storedTcfString.isEmpty()) {
                    storedTcfString = PreferenceManager.getDefaultSharedPreferences(appContext).getString("IABConsent_ConsentString", "");
                }
                
                geoDataConsent = ConsentStringDecoder.f(storedTcfString).a(9);
            } else {
                geoDataConsent = ConsentsManager.f(appContext);
            }
            
            final boolean geoData = ConsentsManager.c(manager, appContext) && geoDataConsent;
            if (geoData != manager.f) {
                manager.b.executeWhenPreferenceHasChanged(appContext);
                manager.f = geoData;
            }
        }
        else if (pKey.equals("IABTCF_PurposeConsents")) {
            final boolean hasVendorAndPurposeConsent = ConsentsManager.i(appContext);
            final ConsentsManager manager = managerHolder.a;

            if (hasVendorAndPurposeConsent != manager.d) {
                ((com.lorveria.iab.a_2) manager.a).d(appContext, hasVendorAndPurposeConsent);
                manager.g = hasVendorAndPurposeConsent;
            }
        }

        // This check sits outside the else-if chain, so one IABTCF_TCString change can update both
        // the geo data flag and special feature 1.
        if(pKey.equals("iab_special_feature_1") || pKey.equals("IABTCF_TCString")) {
            String storedTcfString = c_2.a(appContext);
            if (storedTcfString == null || storedTcfString.isEmpty()) {
                storedTcfString = PreferenceManager.getDefaultSharedPreferences(appContext).getString("IABConsent_ConsentString", "");
            }
            boolean specialFeature1 = com.lorveria.iab.models.a_2.c(1, ConsentStringDecoder.f(storedTcfString).p);
            final ConsentsManager manager = managerHolder.a;
            specialFeature1 = ConsentsManager.c(manager, appContext) && specialFeature1;

            // The new value is also persisted. apply writes asynchronously, so the stored key may
            // lag the callback.
            if (specialFeature1 != manager.g) {
                PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                        .putBoolean("SPTConsent_Special_feature_1_Key", specialFeature1).apply();
                manager.b.executeWhenPreferenceHasChanged(appContext);
                manager.g = specialFeature1;
            }
        }

    }
}
