package app.factory

import app.core.AppScope
import app.network.DataDomeListener
import app.network.useApiAt
import co.datadome.sdk.DataDomeInterceptor
import fr.valtavik.fidelite.model.network.CasinoHttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The API client's requests go through the bot-protection interceptor that the app's definitions build. */
@RunWith(RobolectricTestRunner::class)
class DataDomeDefinitionsTest {
    @Test
    fun requestsPassThroughTheInterceptorOfTheSharedBuilder() = runBlocking {
        val server = StubServer().start()
        try {
            // the app's own registry, as CasinoApplication starts it with dataDomeModule and loggingModule
            useApiAt(server.url)
            val first = AppScope.instance.get(DataDomeInterceptor::class)
            val second = AppScope.instance.get(DataDomeInterceptor::class)
            assertNotSame(first, second)
            assertSame(first.builder, second.builder)
            assertTrue(first.builder.listener is DataDomeListener)

            val answer = CasinoHttpClient().getClient().get("v1/geocomplete?input=Lyon&type=city").bodyAsText()
            assertTrue(answer, answer.contains("Lyon"))
        } finally {
            server.stop()
        }
    }
}
