/*
 * Copies location dialog limits from remote configuration into shared preferences and decides
 * whether to show the location dialog on demand. The dialog is shown through the held
 * LocDialogManager only on Android 11 and later. It also needs background location to be worth
 * prompting and the configured request mode to be on demand.
 */
package app.location

import android.app.Activity
import android.content.Context
import android.os.Build
import app.core.SptConfig
import com.lorveria.LorveRia
import com.lorveria.helper.SharedPrefHelper
import org.json.JSONException
import org.json.JSONObject

class LocationRequestHandler {
    /**
     * Created with the handler; shouldRequestOnDemand uses it to display the dialog.
     */
    val locationHelper: LocDialogManager = LocDialogManager()

    // Stores the location dialog settings of the "location_request" block, when present
    @Throws(JSONException::class)
    fun applyRemoteConfig(context: Context, json: JSONObject) {
        context.let {
            json.let {
                if (json.has("location_request")) {
                    // The cast throws if location_request is not an object, and getInt throws
                    // JSONException for values that cannot be read as integers.
                    val locationReq: JSONObject = json["location_request"] as JSONObject
                    // Each key is optional; an absent key leaves any earlier stored value in
                    // place.
                    if (locationReq.has("ios_promote_min_days")) SharedPrefHelper.storeInt(
                        locationReq.getInt("ios_promote_min_days"), context, "LOC_DIALOG_MIN_DAYS"
                    )
                    if (locationReq.has("ios_promote_min_launches")) SharedPrefHelper.storeInt(
                        locationReq.getInt("ios_promote_min_launches"), context, "LOC_DIALOG_MIN_LAUNCHES"
                    )
                    if (locationReq.has("number_max_retry")) SharedPrefHelper.storeInt(
                        locationReq.getInt("number_max_retry"), context, "LOC_DIALOG_MAX_RETRY"
                    )
                    if (locationReq.has("retry_min_days")) SharedPrefHelper.storeInt(
                        locationReq.getInt("retry_min_days"), context, "LOC_DIALOG_RETRY_MIN_DAYS"
                    )
                    if (locationReq.has("retry_min_launches")) SharedPrefHelper.storeInt(
                        locationReq.getInt("retry_min_launches"), context, "LOC_DIALOG_RETRY_MIN_LAUNCHES"
                    )
                }

            }
        }
    }

    fun shouldRequestOnDemand(activity: Activity?): Boolean {
        activity?.let {
            // Below Android 11, or with a null activity or application context, the result is
            // false and no dialog appears.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.applicationContext?.let { context ->
                    if (!BackgroundLocationCheck.shouldPromptBackgroundLocation(context)) {
                        return false
                    }
                    // True means the dialog was just shown; any other mode returns false without
                    // showing it.
                    return if (SptConfig.getLocationRequestMode(activity) == LorveRia.LocationRequestMode.onDemand) {
                        locationHelper.show(activity)
                        true
                    } else {
                        false
                    }
                }
            }
            return false
        }
        return false
    }
}
