/*
 * Implements the poller's payment listener. On launch it logs a validation message, then starts
 * the SDK payment activity for the barcode from the held activity, passing requestCode so that
 * activity receives the result.
 */
package barcode3

import app.sdk.SdkHolder
import app.session.ActivityHolder
import com.ei.mp.sdkv2.internal.PaymentActivity
import org.json.JSONException
import tds.TdsCallback as BarcodeRequest

class BarcodeLauncher(
    val service: PaymentSession,
    val activityHolder: ActivityHolder,
    val requestCode: Int,
    @JvmField val request: BarcodeRequest
) : DebtorPaymentPoller.PaymentListener {
    override fun launch(barcode: String?) {
        // A JSONException from the logger is swallowed so logging cannot stop the launch.
        try {
            service.logger.log("PSPAuthenticationService", false, "Validating transaction...")
        } catch (e: JSONException) {
        }
        val activity = activityHolder.activity
        if (activity != null) {
            SdkHolder.instance
            // barcode!! throws NullPointerException when launch is called with a null barcode.
            activity.startActivityForResult(PaymentActivity.createIntent(activity, barcode!!, null), requestCode)
            return
        }
        // Without an activity there is no host to launch from.
        SdkHolder.instance
        throw NullPointerException()
    }
}
