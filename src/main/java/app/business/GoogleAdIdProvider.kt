package app.business

import android.app.Application
import android.content.Context
import app.deviceids.DeviceIdsCallbackAdapter
import com.adjust.sdk.Adjust

class GoogleAdIdProvider(applicationContext: Application) : ResultCallback {
    private val context: Context = applicationContext
    override fun onResult(result: CresResponse) {
        // Exceptions from the lookup call are swallowed so that onResult never throws.
        try {
            Adjust.getGoogleAdId(context, DeviceIdsCallbackAdapter(result))
        } catch (ignore: Exception) {
        }
    }
}
