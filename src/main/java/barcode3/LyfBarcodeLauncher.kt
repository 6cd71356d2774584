package barcode3

import app.sdk.SdkHolder
import app.session.ActivityHolder
import com.ei.mp.sdkv2.internal.hm_2
import org.json.JSONException
import request.BarcodeRequest

class LyfBarcodeLauncher(
    val service: PaymentSession,
    val activityHolder: ActivityHolder,
    val requestCode: Int,
    val request: BarcodeRequest
) : BarcodeFlow.Callback {
    /**
     * barcode must be non-null whenever an activity is present, or the !! below throws.
     */
    override fun launch(barcode: String?) {
        try {
            // A JSONException from logging is ignored so the launch still proceeds.
            service.logger.log("PSPAuthenticationService", false, "Validating transaction...")
        } catch (e: JSONException) {
        }
        val activity = activityHolder.activity
        if (activity != null) {
            SdkHolder.Holder.get()
            activity.startActivityForResult(hm_2.a_2.b(activity, barcode!!, null), requestCode)
            return
        }
        // Without an activity there is no host to launch from.
        SdkHolder.Holder.get()
        throw NullPointerException()
    }
}
