/*
 * Reads and writes consent values in the default shared preferences. Media and geo-data flags live
 * under keys looked up through ConsentGeoStorage, with a fixed fallback key when none is set. The
 * media write is skipped while a TC string is stored under "IABTCF_TCString". Purpose and vendor
 * bitfields are read from TCF v2 keys or older keys, chosen by the version decoded from
 * getConsentString.
 */
package com.lorveria.iab;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.consent.ConsentGeoStorage;

/**
 * The type ConsentProvider store.
 * Reads and stores consent values in the default shared preferences.
 */
public final class ConsentStore implements ConsentProvider{


   /**
    * Leaves the flag untouched when a CMP has stored a TC string, so the CMP's values are not
    * overridden.
    */
   public final void setMediaConsent(Context context, Boolean consent) {
        //check if we are managed by a supported CMP. In that case we do not set the consent by ourselves
        String tcstring = TcStringPrefs.getTcString(context);

        //TCF is detected, do not set consent here
        if(!tcstring.equals("")) return;
        String mediaKey = ConsentGeoStorage.getGeoMedia(context);
        // A null or empty lookup result falls back to "SPTConsent_GeoMedia", the same key
        // getMediaConsent reads.
        mediaKey = mediaKey != null && !mediaKey.equals("") ? mediaKey : "SPTConsent_GeoMedia";
        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        prefsEditor.putBoolean(mediaKey, consent).apply();
    }

    public final Boolean getMediaConsent(Context context) {
        String mediaKey = ConsentGeoStorage.getGeoMedia(context);
        mediaKey = mediaKey != null && !mediaKey.equals("") ? mediaKey : "SPTConsent_GeoMedia";
        // An unset key reads as false, so no stored value means no consent.
        boolean consentGiven = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(mediaKey, false);
        return consentGiven;
    }

    public final void setConsent( Context context, Boolean consent){
        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Unlike setMediaConsent, this write happens even when a TC string is present.
        prefsEditor.putBoolean("SPT_CONSENT", consent).apply();
    }

    public final Boolean getGeoDataConsent(Context context) {
        String geoDataKey = ConsentGeoStorage.getGeoData(context);
        geoDataKey = geoDataKey != null && !geoDataKey.equals("") ? geoDataKey : "SPTConsent_GeoData";
        boolean consentGiven = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(geoDataKey, false);
        return consentGiven;
    }


    /**
     * The CMP's TC string takes precedence, and the older consent string is read only when it is
     * empty.
     */
    public final String getConsentString(Context context){
        String tcstring = TcStringPrefs.getTcString(context);
        if(tcstring!=null && !tcstring.isEmpty()){
            return tcstring;
        }else{
            return PreferenceManager.getDefaultSharedPreferences(context).getString("IABConsent_ConsentString", "");
        }
    }

    public final String getPurposeConsents(Context context){
        // An empty consent string decodes to version -1, because readBits returns -1 for missing
        // bits, so the older keys are used.
        boolean v2 = ConsentStringDecoder.decodeConsentString(getConsentString(context)).version == 2;
        if(v2){
            return PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_PurposeConsents","");
        }else {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("IABConsent_ParsedPurposeConsents", "");
        }
    }

    public final String getVendorConsents(Context context){

        boolean v2 = ConsentStringDecoder.decodeConsentString(getConsentString(context)).version == 2;
        if(v2){
            return PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_VendorConsents","");
        }else {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("IABConsent_ParsedVendorConsents", "");
        }

    }

}
