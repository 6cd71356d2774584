/*
 * Builds a slimmer copy of a consents list JSON object that keeps only selected keys of each
 * vendor and purpose. simplifyConsentsList walks the "vendors" and "purposes" arrays and hands
 * each element to simplifyVendors or simplifyPurposes, which copy a fixed set of keys into a new
 * object. simplifyPurposes recurses into nested "mapped_purposes". LogManager calls this to
 * condense consent data before printing it in detailed mode.
 */
package com.lorveria.helper;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentsListUtils {
    /**
     * Null input gives null. "vendors" is required: if it is missing or not an array, the outer
     * handler returns the input object unchanged. The result is then the full original list, not a
     * simplified one.
     */
    public static JSONObject simplifyConsentsList(JSONObject consentList) {
        if (consentList == null)
            return null;

        try {
            JSONObject simpleConsentsList = new JSONObject();

            JSONArray vendors = new JSONArray();
            JSONArray jsonVendors = consentList.getJSONArray("vendors");
            for (int i = 0; i < jsonVendors.length(); i++) {
                vendors.put(simplifyVendors((JSONObject) jsonVendors.get(i)));
            }

            simpleConsentsList.put("vendors", vendors);

            JSONArray purposes = new JSONArray();
            // "purposes" is optional. A failure here is caught locally, so the vendors already
            // built are kept and "purposes" is written as an empty array.
            try {
                JSONArray jsonPurposes = consentList.getJSONArray("purposes");
                for (int i = 0; i < jsonPurposes.length(); i++) {
                    purposes.put(simplifyPurposes((JSONObject) jsonPurposes.get(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            simpleConsentsList.put("purposes", purposes);
            return simpleConsentsList;
        } catch (JSONException e) {
            LogManager.logIfDetailed("ConsentsListUtils", Arrays.toString(e.getStackTrace()), LogManager.Level.ERROR);
            return consentList;
        }
    }

    /**
     * Returns null if a JSONException occurs. A nested entry that yields null is still put into
     * the mapped array.
     */
    public static JSONObject simplifyPurposes(JSONObject purpose) {
        try {
            JSONObject simplePurpose = new JSONObject();

            // putOpt skips null values, so keys absent from the input are left out of the copy
            // rather than stored as null.
            simplePurpose.putOpt("spt_id", purpose.opt("spt_id"));
            simplePurpose.putOpt("spt_type", purpose.opt("spt_type"));
            simplePurpose.putOpt("leg_int", purpose.opt("leg_int"));
            simplePurpose.putOpt("iab_id", purpose.opt("iab_id"));
            simplePurpose.putOpt("storage_key", purpose.opt("storage_key"));
            simplePurpose.putOpt("consent_date", purpose.opt("consent_date"));
            simplePurpose.putOpt("consent", purpose.opt("consent"));
            simplePurpose.putOpt("active", purpose.opt("active"));
            Object mappedPurpose = purpose.opt("mapped_purposes");
            // Only a non-empty array is copied. For example, [ {"spt_id":3,"x":1} ] becomes [
            // {"spt_id":3} ]. An empty or non-array value drops the key entirely.
            if (mappedPurpose instanceof JSONArray && ((JSONArray) mappedPurpose).length() > 0) {
                JSONArray mappedPurposes = new JSONArray();
                JSONArray jsonMappedPurposes = (JSONArray) mappedPurpose;
                for (int i = 0; i < jsonMappedPurposes.length(); i++) {
                    mappedPurposes.put(simplifyPurposes((JSONObject) jsonMappedPurposes.get(i)));
                }

                simplePurpose.putOpt("mapped_purposes", mappedPurposes);
            }

            return simplePurpose;
        } catch (JSONException e) {
            LogManager.error("ConsentsListUtils", "Error while simplifying purposes: " + e);
            return null;
        }
    }

    /**
     * Keeps five keys, a narrower set than purposes: spt_type, leg_int and active are not copied.
     */
    public static JSONObject simplifyVendors(JSONObject vendor) {
        try {
            JSONObject simpleVendor = new JSONObject();

            simpleVendor.putOpt("spt_id", vendor.opt("spt_id"));
            simpleVendor.putOpt("iab_id", vendor.opt("iab_id"));
            simpleVendor.putOpt("storage_key", vendor.opt("storage_key"));
            simpleVendor.putOpt("consent_date", vendor.opt("consent_date"));
            simpleVendor.putOpt("consent", vendor.opt("consent"));

            return simpleVendor;
        } catch (JSONException e) {
            LogManager.error("ConsentsListUtils", "Error while simplifying vendors: " + e);
            return null;
        }
    }
}
