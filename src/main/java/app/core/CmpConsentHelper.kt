package app.core

import android.content.Context
import android.preference.PreferenceManager
import com.lorveria.consents.ConsentsManager
import com.lorveria.helper.LogManager
import com.lorveria.helper.SharedPrefHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

/**
 * Stores the answers of a CMP consents list ({"vendors": [...], "purposes": [...]}, each entry with
 * its "storage_key" and "consent") as booleans in the default preferences, where the SDK and the
 * host app read them (LorveRia.isConsentGivenForCustomPurpose, the geo consent keys), and stamps
 * the consents manager's consent date.
 */
object CmpConsentHelper {

    @JvmStatic
    fun storeCmpConsents(context: Context, consentsList: String?, consentsManager: ConsentsManager) {
        if (consentsList.isNullOrEmpty()) {
            return
        }
        try {
            val list = JSONObject(consentsList)
            val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
            storeEntries(list.optJSONArray("vendors"), editor)
            storeEntries(list.optJSONArray("purposes"), editor)
            editor.apply()
        } catch (e: JSONException) {
            LogManager.error("CmpConsentHelper", "Could not read the consents list: $e")
            return
        }
        consentsManager.consentState.value = Date().time
        SharedPrefHelper.storeObject(context, "SPTConsentState", consentsManager.consentState)
    }

    private fun storeEntries(entries: JSONArray?, editor: android.content.SharedPreferences.Editor) {
        if (entries == null) {
            return
        }
        for (i in 0 until entries.length()) {
            val entry = entries.optJSONObject(i) ?: continue
            val key = entry.optString("storage_key")
            if (key.isNotEmpty()) {
                editor.putBoolean(key, entry.optBoolean("consent", false))
            }
            storeEntries(entry.optJSONArray("mapped_purposes"), editor)
        }
    }
}
