package app.factory

import app.core.AppScope
import app.network.DataDomeListener
import co.datadome.sdk.DataDomeInterceptor
import co.datadome.sdk.DataDomeSDK
import fr.valtavik.fidelite.logs.LogSender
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
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import tech.skot.core.di.Definition
import tech.skot.core.di.FactoryProvider
import tech.skot.core.di.ServiceRegistry
import tech.skot.core.di.module

/** The API client's requests go through the bot-protection interceptor that the app's definitions build. */
@RunWith(RobolectricTestRunner::class)
class DataDomeDefinitionsTest {
    @Test
    fun requestsPassThroughTheInterceptorOfTheSharedBuilder() = runBlocking {
        val server = StubServer().start()
        try {
            System.setProperty("fidelite.api.url", server.url)
            val app = RuntimeEnvironment.getApplication()
            AppScope.instance = ServiceRegistry(app, listOf(module {
                // As dataDomeModule registers them.
                singletons[DataDomeSDK.Builder::class] = Definition(DataDomeBuilderDefinition)
                factories[DataDomeInterceptor::class] = FactoryProvider(DataDomeInterceptorDefinition)
                definitions[LogSender::class] = Definition {
                    object : LogSender {
                        override fun logWithLevel(level: LogSender.LogLevel2, message: String, details: String) {}
                    }
                }
            }))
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
