package tracking

import android.os.Looper
import app.core.AppScope
import com.adjust.sdk.Adjust
import fr.valtavik.fidelite.android.CasinoApplication
import fr.valtavik.fidelite.logs.LogSender
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.skot.core.di.Definition
import tech.skot.core.di.ServiceRegistry
import tech.skot.core.di.module

/** Adjust reads the advertising id and hands it to the app's listener, which logs it. */
@RunWith(RobolectricTestRunner::class)
class AdjustGoogleAdIdListenerTest {
    @Test
    fun logsTheAdvertisingIdThatAdjustReads() {
        val logged = mutableListOf<String>()
        val app = RuntimeEnvironment.getApplication() as CasinoApplication
        AppScope.start(ServiceRegistry(app, listOf(module {
            definitions[LogSender::class] = Definition {
                object : LogSender {
                    override fun logWithLevel(level: LogSender.LogLevel2, message: String, details: String) { logged += message }
                }
            }
        })))

        Adjust.getGoogleAdId(app, AdjustGoogleAdIdListener(app))
        val end = System.currentTimeMillis() + 20_000
        while (logged.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // No Play services here: the device has no advertising id.
        assertEquals(listOf("[Adjust] GoogleAdId:null"), logged)
    }
}
