/*
 * Adjust SDK callback for device ids: once the Google advertising id is read, it is written to the
 * app logger and queued on the LogSender found in the global ServiceLocator scope.
 */
package tracking

import app.core.AppScope
import app.actions.ServiceLocator
import com.adjust.sdk.OnDeviceIdsRead
import fr.valtavik.fidelite.android.CasinoApplication
import fr.valtavik.fidelite.logs.LogSender

class AdjustGoogleAdIdListener(private val application: CasinoApplication) : OnDeviceIdsRead {

    /**
     * A null id is printed as the text null in both messages.
     */
    override fun onGoogleAdIdRead(googleAdId: String?) {
        application.logger.log("Adjust: GoogleAdId=$googleAdId")
        (ServiceLocator.get(AppScope.global, LogSender::class.java) as LogSender).log("[Adjust] GoogleAdId:$googleAdId")
    }


}
