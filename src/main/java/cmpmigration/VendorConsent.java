package cmpmigration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One vendor of a migrated consents list: its id and the consent the host app had stored for it.
 */
public final class VendorConsent extends JSONObject {
    public VendorConsent(String vendorId, JSONObject vendors) throws JSONException {
        put("spt_id", vendorId);
        put("consent", vendors.getBoolean(vendorId));
    }
}
