package app.network

import com.sun.net.httpserver.HttpServer
import fr.valtavik.fidelite.model.network.CasinoHttpClient
import fr.valtavik.fidelite.model.network.KbResponseException
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

/** The API client's retry and error rules, against a server that answers what each case needs. */
@RunWith(RobolectricTestRunner::class)
class ClientErrorsTest {
    private val retryCounts = mutableListOf<String?>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            retryCounts += exchange.requestHeaders.getFirst("x-retry-count")
            val (status, body) = when {
                exchange.requestURI.path.endsWith("flaky") && retryCounts.size == 1 -> 503 to "{}"
                exchange.requestURI.path.endsWith("flaky") -> 200 to "ok"
                exchange.requestURI.path.endsWith("page") -> 403 to "<html style=\"height:100%\"><body>blocked</body></html>"
                else -> 500 to "not json"
            }
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
        useApiAt("http://127.0.0.1:${address.port}")
    }
    private val client = CasinoHttpClient().getClient()

    @After
    fun stop() = server.stop(0)

    @Test
    fun retriesAServerErrorOnceAndTagsTheRetry() = runBlocking {
        assertEquals("ok", client.get("flaky").bodyAsText())
        assertEquals(listOf(null, "1"), retryCounts)
    }

    @Test
    fun readsABlockedPageAndAnUnreadableErrorBody() = runBlocking<Unit> {
        val blocked = assertThrows(KbResponseException::class.java) { runBlocking { client.get("page") } }
        assertEquals("Accès refusé par le serveur. Réessayez plus tard.", blocked.message)
        val unreadable = assertThrows(KbResponseException::class.java) { runBlocking { client.get("broken") } }
        assertEquals(500, unreadable.statusCode())
        assertNull(unreadable.exceptionData)
    }
}
