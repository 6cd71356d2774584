package tracking

import app.actions.ServiceLocator
import app.locator.getService
import fr.valtavik.fidelite.logs.LogSender
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The app's log sender (from its registry) writes a message with the last two queued lines that carry its tag. */
@RunWith(RobolectricTestRunner::class)
class LogSenderTest {
    @Test
    fun sendsAnErrorWithTheTaggedTrace() {
        val sender = ServiceLocator.getService(LogSender::class.java)
        listOf("GET /me [pay]", "other", "POST /pay [pay]", "PUT /pay [pay]").forEach(sender::log)
        sender.logWithLevel(LogSender.LogLevel2.ERROR, "paiement refusé", "[pay]")
        fun texts() = ShadowLog.getLogsForTag("LogSenderImpl").map { it.msg }
        val deadline = System.currentTimeMillis() + 5_000
        while (texts().none { it.startsWith("sendLogError") } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(texts().contains("sendLogError[OFF]: message=paiement refusé"))
        val meta = texts().single { it.startsWith("sendLog[OFF]: meta=") }
        assertTrue(meta.contains("POST /pay [pay]\n***\nPUT /pay [pay]") && !meta.contains("GET /me"))
    }
}
