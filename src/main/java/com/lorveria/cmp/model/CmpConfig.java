/*
 * Holds the consent page settings (id, URL, HTML content, minimum days and launches, whether to
 * ask, and a consent-string lock flag) and persists them as one object through SharedPrefHelper
 * under PREF_KEY. retrieved reads that object and, when none comes back, migrates an older JSON
 * blob from the legacy preferences file, saving the result so later reads take the first path.
 * fromJSON builds a fresh instance and updateFromJSON merges into an existing one, both through
 * tryUpdateFromJSON, which overwrites only the fields whose keys it accepts.
 */
package com.lorveria.cmp.model;

import android.content.Context;
import android.preference.PreferenceManager;

import com.lorveria.helper.LogManager;
import com.lorveria.helper.SharedPrefHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class CmpConfig {
    private static final String LEGACY_PREF_NAME = "LorveRiaPreferences";
    private static final String LOG_TAG = "SptCmpServerConfig";
    private static final String PREF_KEY = "SPTCmpServerConfig";
    private String mConsentPageId = null;
    private String mConsentPageUrl = null;
    private String mConsentPageContent = null;
    private int mMinLaunches = 0;
    private int mMinDays = 0;
    /**
     * Defaults to true, so JSON that never sets should_ask_for_consent still leaves consent to be
     * asked.
     */
    private boolean mShouldAskConsent = true;
    private boolean mConsentStringLocked = false;

    /**
     * Returns false when the key is absent or holds the literal string "null", so the getString
     * that follows only runs for a present key.
     */
    private boolean isJsonKeyOk(JSONObject jsonObject, String str) throws JSONException {
        return jsonObject.has(str) && (!(jsonObject.get(str) instanceof String) || !jsonObject.getString(str).equals("null"));
    }

    /**
     * Rebuilds a config from the SPTDeviceData JSON, whose mServerConsentConfiguration entry is
     * itself a JSON string parsed a second time; the lock flag comes from default shared
     * preferences instead. Returns null for a null context or absent SPTDeviceData.
     */
    private static CmpConfig legacyServerConsentConfig(Context context) {
        CmpConfig cmpConfig = null;
        if (context == null) {
            return null;
        }
        try {
            String string = context.getSharedPreferences("LorveRiaPreferences", 0).getString("SPTDeviceData", null);
            if (string != null) {
                JSONObject jSONObject = new JSONObject(string);
                JSONObject jSONObject2 = new JSONObject(jSONObject.getString("mServerConsentConfiguration"));
                // The instance exists before the reads, so if a key is missing the catch returns
                // it partly filled, e.g. page content, id and URL set but minDays still 0, and
                // unsaved.
                cmpConfig = new CmpConfig();
                cmpConfig.mConsentPageContent = jSONObject2.getString("consentPageContent");
                cmpConfig.mConsentPageId = jSONObject2.getString("consentPageId");
                cmpConfig.mConsentPageUrl = jSONObject2.getString("consentPageUrl");
                cmpConfig.mMinDays = jSONObject2.getInt("minDays");
                cmpConfig.mMinLaunches = jSONObject2.getInt("minLaunches");
                cmpConfig.mShouldAskConsent = jSONObject2.getBoolean("shouldAskConsent");
                boolean z = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("iab_consent_string_locked", false);
                cmpConfig.mConsentStringLocked = z;
                // Saved only after every read succeeded, so the next retrieved call finds this
                // object and skips the migration.
                cmpConfig.save(context);
            }
        } catch (Exception e) {
            LogManager.log("SptCmpServerConfig", "Error while getting legacy server consent config: " + e, LogManager.Level.ERROR);
        }
        return cmpConfig;
    }

    /**
     * Any stored object wins; the legacy path runs only when SharedPrefHelper returns null.
     */
    public static CmpConfig retrieved(Context context) {
        CmpConfig cmpConfig = (CmpConfig) SharedPrefHelper.retrieveObject(context, CmpConfig.class, PREF_KEY);
        return cmpConfig == null ? legacyServerConsentConfig(context) : cmpConfig;
    }

    /**
     * Reads keys in a fixed order and stops at the first JSONException, so a min_days value getInt
     * cannot parse keeps the new page id, URL and content but skips every later key.
     */
    private void tryUpdateFromJSON(JSONObject jsonObject) throws JSONException {
        if (isJsonKeyOk(jsonObject, "consent_page_id")) {
            this.mConsentPageId = jsonObject.getString("consent_page_id");
        }
        if (isJsonKeyOk(jsonObject, "consent_page_url")) {
            this.mConsentPageUrl = jsonObject.getString("consent_page_url");
        }
        if (isJsonKeyOk(jsonObject, "consent_page_content")) {
            this.mConsentPageContent = jsonObject.getString("consent_page_content");
        }
        // Only presence is checked, so a "null" string reaches getInt and throws, ending the
        // update.
        if (jsonObject.has("min_days")) {
            this.mMinDays = jsonObject.getInt("min_days");
        }
        if (jsonObject.has("min_launches")) {
            this.mMinLaunches = jsonObject.getInt("min_launches");
        }
        if (isJsonKeyOk(jsonObject, "should_ask_for_consent")) {
            this.mShouldAskConsent = jsonObject.getBoolean("should_ask_for_consent");
        }
        if (jsonObject.has("iab_consent_string_locked")) {
            this.mConsentStringLocked = jsonObject.getBoolean("iab_consent_string_locked");
        }
    }

    /**
     * Returns false only when the URL or content equals the four-character text "null"; each log
     * line prints whether that field matched.
     */
    public boolean checkConsentConfigContentOk() {
        String consentPageUrl = getConsentPageUrl();
        String consentPageContent = getConsentPageContent();
        if ("null".equals(consentPageContent) || "null".equals(consentPageUrl)) {
            LogManager.log(LOG_TAG, "    - ConsentPageContent != null : " + "null".equals(consentPageContent), LogManager.Level.DEBUG);
            LogManager.log(LOG_TAG, "    - ConsentPageUrl != null     : " + "null".equals(consentPageUrl), LogManager.Level.DEBUG);
            return false;
        }
        return true;
    }

    /**
     * Returns null rather than a partial object when any read throws; absent keys keep the field
     * defaults.
     */
    public static CmpConfig fromJSON(JSONObject jsonObject) {
        try {
            CmpConfig cmpConfig = new CmpConfig();
            cmpConfig.tryUpdateFromJSON(jsonObject);
            return cmpConfig;
        } catch (JSONException unused) {
            return null;
        }
    }

    public void save(Context context) {
        SharedPrefHelper.storeObject(context, PREF_KEY, this);
    }

    public void updateFromJSON(JSONObject jsonObject) {
        try {
            tryUpdateFromJSON(jsonObject);
        } catch (JSONException unused) {
        }
    }

    public String getConsentPageContent() {
        return this.mConsentPageContent;
    }

    public String getConsentPageId() {
        return this.mConsentPageId;
    }

    public String getConsentPageUrl() {
        return this.mConsentPageUrl;
    }

    public boolean getConsentStringLocked() {
        return this.mConsentStringLocked;
    }

    public int getMinDays() {
        return this.mMinDays;
    }

    public int getMinLaunches() {
        return this.mMinLaunches;
    }

    public Boolean getShouldAskConsent() {
        return Boolean.valueOf(this.mShouldAskConsent);
    }
}
