/*
 * Acts on the user's answer to the background-location prompt, and only on API level 30 or later
 * with a live activity. It records the answer and notifies the manager's actionCallback. On
 * acceptance, it requests the permission and schedules ShowDialogRunnable on the manager's
 * main-thread handler. On refusal, it reports the result right away.
 */
package app.location

import android.app.Activity
import android.os.Build
import com.lorveria.ProximityManager
import com.lorveria.helper.LogManager
import com.lorveria.helper.SharedPrefHelper
import com.lorveria.toolbox.SPTLocDialog
import java.util.concurrent.TimeUnit
import remoteconfig.RemoteParameters

class LocDialogResultListener(
   val manager: LocDialogManager,
   val activity: Activity?,
) : SPTLocDialog.Marker {

  override fun onDialogResult(z: Boolean) {
    val sdk = Build.VERSION.SDK_INT
    // On earlier API levels, or with a null activity, nothing is stored, reported or called back.
    if (sdk >= 30) {
      val b = activity
      if (b != null) {
        val handler = manager.handler
        LogManager.debug("LocDialogManager", "LocDialog accepted: $z")
        SharedPrefHelper.storeLong(b, System.currentTimeMillis(), "LOC_DIALOG_LAST_REQUEST_TIME")
        SharedPrefHelper.storeBool(b, "LOC_DIALOG_DIALOG_ACCEPTED", z)
        val d = manager.actionCallback
        // External code learns the answer before any permission request or report is made.
        if (d != null) {
          d.onAction(z)
        }
        if (z) {
          SharedPrefHelper.storeBool(b, "LOC_DIALOG_NEED_RETRY", false)
          val proximityManager = ProximityManager.getInstance(b)
          proximityManager.requestBackgroundLocPermissionNoDialog(b)
          val application = b.applicationContext
          // The delay comes from remote configuration, with a default of 30 seconds, which the
          // next line converts to 30000 ms.
          val valueTime = RemoteParameters.getInstance(application).featureStore.preferences.getLong("SPT_WAIT_TIME", 30L)
          handler.postDelayed(ShowDialogRunnable(manager, application), TimeUnit.SECONDS.toMillis(valueTime))
        } else {
          val application = b.applicationContext
          // The refusal is reported at once with accepted=false; the accept path makes no report
          // here.
          manager.sendLocationRequest(application, false)
        }
      }
    }
  }
}
