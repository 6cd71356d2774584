package app.network

import app.core.AppScope
import co.datadome.sdk.DataDomeInterceptor
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.network.CasinoHttpClient
import fr.valtavik.fidelite.model.network.models.loginsignup.AuthRequest
import fr.valtavik.fidelite.states.Token
import co.datadome.sdk.DataDomeSDK
import fr.valtavik.fidelite.logs.LogSender
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import tech.skot.core.di.Definition
import tech.skot.core.di.ServiceRegistry
import tech.skot.core.di.module

/**
 * Starts the stub API server, points the app's API host at it (the fidelite.api.url setting) and
 * gives the app's registry what the API client looks up: the bot-protection interceptor and the
 * log sender.
 */
fun startStubApi(): StubServer = StubServer().start().also { useApiAt(it.url) }

/** Points the app's API host at [url] and registers what the API client looks up. */
fun useApiAt(url: String) {
    System.setProperty("fidelite.api.url", url)
    val app = RuntimeEnvironment.getApplication()
    AppScope.instance = ServiceRegistry(app, listOf(module {
        definitions[DataDomeInterceptor::class] = Definition { DataDomeInterceptor(app, DataDomeSDK.with(app, "test", "14.7.1")) }
        definitions[LogSender::class] = Definition {
            object : LogSender {
                override fun logWithLevel(level: LogSender.LogLevel2, message: String, details: String) {}
            }
        }
    }))
}

/**
 * Logs the seeded account in through the app's AuthService and gives its session.
 * Pending: builds the session as ConnectedState(token) with the login's token; make it build the
 * app's own ConnectedState (root state and state infos) once cybetia is in the build.
 */
suspend fun StubServer.connect(): ConnectedState {
    val auth = AuthServicesImpl(CasinoHttpClient())
    val account = auth.verifySubscription("marie.durand@example.com", null, pushToken = null)
    val token = auth.login(AuthRequest(account.id, "Fidelite2024!", account.service, account.fid, account.main_fid!!), null, null, null).token!!
    return ConnectedState(Token(token.refresh_token, System.currentTimeMillis() + token.expires_in * 1000, token.access_token))
}
