package app.network

import app.core.AppScope
import fr.valtavik.fidelite.android.CasinoApplication
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import tech.skot.core.di.ServiceRegistry

/**
 * Starts the stub API server, points the app's API host at it (the fidelite.api.url setting) and
 * starts the app's registry (its own modules, under every name AppScope gives it, as the app
 * does).
 */
fun startStubApi(): StubServer = StubServer().start().also { useApiAt(it.url) }

/** Points the app's API host at [url] and starts the app's registry afresh. */
fun useApiAt(url: String) {
    System.setProperty("fidelite.api.url", url)
    val app = RuntimeEnvironment.getApplication() as CasinoApplication
    AppScope.start(ServiceRegistry(app, app.modules))
}
