package cmpmigration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purpose of a migrated consents list: its id and the consent the host app had stored for it.
 */
public final class PurposeConsent extends JSONObject {
    public PurposeConsent(String purposeId, JSONObject purposes) throws JSONException {
        put("spt_id", purposeId);
        put("consent", purposes.getBoolean(purposeId));
    }
}
