/*
 * Shows a system alert dialog asking for background-location access, and reports prompt statistics
 * to a remote endpoint. show() may use a stored JSON custom dialog, records display statistics in
 * shared preferences, and wires button and cancel listeners to a shared DialogState. The result
 * listener created there calls back into sendLocationRequest, which reads those same stored
 * statistics. It also uses this class's main-thread handler and actionCallback. The report's
 * response is handled by LocDialogRequestCallback.
 */
package app.location

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.device.DefaultLists
import com.lorveria.ProximityManager
import com.lorveria.helper.SharedPrefHelper
import com.google.gson.Gson
import com.lorveria.network.NetworkManager
import com.lorveria.network.NetworkManagerHelper
import com.lorveria.toolbox.SPTCallbacks
import com.lorveria.toolbox.SPTLocDialog
import sdk.time.DateFormats
import network.task.ReportUrls
import org.json.JSONObject

class LocDialogManager {


  /**
   * Replaced by a new listener on every show() call, bound to that call's activity.
   */
  var resultListener: LocDialogResultListener? = null
  var actionCallback: SPTCallbacks.LocDialogActionCallback? = null
  /**
   * Bound to the main looper so runnables posted by the result listener run on the UI thread.
   */
  val handler = Handler(Looper.getMainLooper())
  /**
   * Keeps its last value between calls: when no custom dialog is stored, show() reuses whatever
   * config was set before.
   */
  var config = LocDialogConfig()

  fun show(ctx: Activity) {
    val configString =
      SharedPrefHelper.retrieveString(ctx, "LOC_DIALOG_CUSTOM_DIALOG")
    var dialog: SPTLocDialog? = null
    // A missing or empty stored string leaves dialog null, so the current config is kept.
    if (configString != null && configString != "") {
      val parser: SPTLocDialog = Gson().fromJson(configString, SPTLocDialog::class.java)
      dialog = parser
    }
    if (dialog != null) {
      // Only the four texts come from the stored dialog; all styling fields keep their empty
      // defaults. An empty text falls back to the locale default, so a stored title of "" shows
      // "Permission Necessary" on an English device.
      config = LocDialogConfig(
        isDefaultConfig = false,
        title = if ("" == dialog.title) LocDialogConfig.defaultTitle else dialog.title,
        message = if ("" == dialog.message) LocDialogConfig.defaultMessage else dialog.message,
        positiveButtonText = if ("" == dialog.okButText) LocDialogConfig.defaultOkText else dialog.okButText,
        negativeButtonText = if ("" == dialog.nokButText) LocDialogConfig.defaultNokText else dialog.nokButText
      )
    }

    val resultListener = LocDialogResultListener(this, ctx)
    this.resultListener = resultListener
    // The display time and counter are written before the dialog appears, so they count showings,
    // not answers.
    SharedPrefHelper.storeLong(
            ctx,
            System.currentTimeMillis(),
            "LOC_DIALOG_LAST_DISPLAY_TIME"
    )
    var nbTimesDisplayed =
            SharedPrefHelper.retrieveInt(ctx, "LOC_DIALOG_NB_TIMES_DISPLAYED")
    nbTimesDisplayed++
    SharedPrefHelper.storeInt(
            nbTimesDisplayed,
            ctx,
            "LOC_DIALOG_NB_TIMES_DISPLAYED"
    )
    // Marks a retry as pending; the result listener clears it only when the user accepts.
    SharedPrefHelper.storeBool(
            ctx,
            "LOC_DIALOG_NEED_RETRY",
            true
    )
    // The positive, negative and cancel listeners share this one state, which holds the config and
    // result listener.
    val dialogState: DialogState = DialogState(config, resultListener)
    val builder = AlertDialog.Builder(ctx)
    val dialogConfig = dialogState.config
    builder.setMessage(dialogConfig.message)
    builder.setTitle(dialogConfig.title)
    val positiveClickListener: PositiveClickListener = PositiveClickListener(dialogState)
    builder.setPositiveButton(dialogConfig.positiveButtonText, positiveClickListener)
    val negativeClickListener: NegativeClickListener = NegativeClickListener(dialogState)
    builder.setNegativeButton(dialogConfig.negativeButtonText, negativeClickListener)
    builder.create()
    builder.setOnCancelListener(CancelClickListener(dialogState))
    builder.show()

  }


  /**
   * Builds the report body entirely from values saved earlier in shared preferences, plus the
   * accepted flag. It then posts the body to the location_requests endpoint for this client.
   */
  fun sendLocationRequest(application: Context, accepted: Boolean) {
    val requestBody = JSONObject()
    // The stored millisecond timestamps are formatted with this shared format.
    val dateFormat = DateFormats.dateFormat


    requestBody.put(
      "lastSystemLocationRequestDate",
      dateFormat.format(SharedPrefHelper.retrieveLong(application, "LOC_DIALOG_LAST_REQUEST_TIME"))
    )
    requestBody.put("lastPrepopupType", "Background")
    requestBody.put(
      "lastPrepopupDisplayDate",
      dateFormat.format(SharedPrefHelper.retrieveLong(application, "LOC_DIALOG_LAST_DISPLAY_TIME"))
    )
    requestBody.put(
      "nbTimesPrepopupDisplayed",
      SharedPrefHelper.retrieveInt(application, "LOC_DIALOG_NB_TIMES_DISPLAYED")
    )
    requestBody.put("acceptedPrepopup", accepted)
    requestBody.put(
      "nbLaunchesSinceLastLocationRequest",
      SharedPrefHelper.retrieveInt(application, "LOC_DIALOG_LAUNCHES_SINCE_LAST_REQUEST")
    )
    val list = DefaultLists.values
    val sptId = SharedPrefHelper.retrieveString(application, "SPT_ID") ?: ""
    val callback = LocDialogRequestCallback(handler, application, sptId)
    // The non-null assertion throws if ProximityManager has no apiManager yet, so no request is
    // sent in that case.
    ProximityManager.getInstance(application).apiManager!!
    val networkManager = NetworkManager.apiManager
    // The request URL and the signed path differ. The URL starts with the report base URL, while
    // the path used for the headers starts with "devices/".
    val url = ReportUrls.baseUrl + networkManager.clientId + "/location_requests"
    val builder = StringBuilder()

    builder.append("devices/")
    builder.append(networkManager.clientId)
    builder.append("/location_requests")
    val path = builder.toString()

    // Headers are derived from the secret, key and path, so the path must match the one the server
    // expects for this resource.
    val header = NetworkManagerHelper.buildHeaders(application, networkManager.apiSecret, networkManager.apiKey, path)

    networkManager.sendRequest(application, NetworkManagerHelper.HTTPMethodType.Post, url, "location_requests", header, requestBody, callback)
  }

}
