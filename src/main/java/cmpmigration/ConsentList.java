package cmpmigration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A consents list in the form the CMP stores: its vendors and its purposes.
 */
public final class ConsentList extends JSONObject {
    public ConsentList(JSONArray vendors, JSONArray purposes) {
        try {
            put("vendors", vendors);
            put("purposes", purposes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
