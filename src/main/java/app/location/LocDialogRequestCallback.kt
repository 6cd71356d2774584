/*
 * Handles the response to a location request report. When the server returns an object with an id,
 * it posts the current location permission status to that id's resource. The follow-up uses a new
 * instance of this class as its callback, so its response is handled by this same method. Failures
 * and the completion signal are only logged.
 */
package app.location

import android.content.Context
import android.os.Handler
import app.report.ErrorReport
import app.uploader.LogCallback
import com.lorveria.ProximityManager
import com.lorveria.helper.LogManager
import com.lorveria.network.NetworkManager
import com.lorveria.network.NetworkManagerHelper
import location.LocationPermsUtils
import network.task.ReportUrls
import org.json.JSONObject

class LocDialogRequestCallback(
  val handler: Handler,
  val context: Context,
  val sptId: String
) : LogCallback {

  override fun onResult(obj: Any?) {
    LogManager.debug("LocDialogApi", "onSuccess")
    if (obj is JSONObject) {
      val body = obj
      val b1 = context
      val b2 = handler
      // Only a JSONObject response with an "id" key triggers the follow-up; anything else is
      // ignored.
      if (!body.equals("") && body.has("id")) {
        val id = body.getString("id")
        val requestBody = JSONObject()
        // The status is read at response time, so it reflects any permission change made after the
        // prompt.
        requestBody.put("locationStatus", LocationPermsUtils.getLocationStatus(b1))
        val callback = LocDialogRequestCallback(b2, b1, sptId)
        ProximityManager.getInstance(b1).apiManager!!
        val networkManager = NetworkManager.apiManager
        var builder = StringBuilder()
        builder.append(ReportUrls.baseUrl)
        builder.append(networkManager.clientId)
        builder.append("/location_requests/")
        builder.append(id)
        val url = builder.toString()
        builder = StringBuilder()
        builder.append("devices/")
        builder.append(networkManager.clientId)
        builder.append("/location_requests/")
        builder.append(id)
        val path = builder.toString()
        // As in the first report, the signed path starts with "devices/" while the URL uses the
        // report base URL.
        val header = NetworkManagerHelper.buildHeaders(b1, networkManager.apiSecret, networkManager.apiKey, path)
        networkManager.sendRequest(b1, NetworkManagerHelper.HTTPMethodType.Post, url, "location_requests", header, requestBody, callback)
      }
    }
  }

  /**
   * Errors are logged at debug level only, with no retry.
   */
  override fun onError(error: ErrorReport?) {
    LogManager.debug("LocDialogApi", "onFailure")
  }

  override fun onComplete() {
    LogManager.debug("LocDialogApi", "onNoInternet")
  }
}
