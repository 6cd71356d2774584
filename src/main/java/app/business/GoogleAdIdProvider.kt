/*
 * Requests the Google advertising ID through Adjust and passes it to the caller's callback,
 * wrapped in DeviceIdsCallbackAdapter.
 */
package app.business

import android.app.Application
import android.content.Context
import app.deviceids.DeviceIdsCallbackAdapter
import com.adjust.sdk.Adjust

class GoogleAdIdProvider(application: Application) : ResultCallback {
    private val context: Context = application
    override fun onResult(result: (String?) -> Unit) {
        try {
            // An exception thrown here is swallowed, and this code then never calls result.
            Adjust.getGoogleAdId(context, DeviceIdsCallbackAdapter(result))
        } catch (ignore: Exception) {
        }
    }
}
