package app.network

import app.core.AppScope
import fr.valtavik.fidelite.android.CasinoApplication
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import tech.skot.core.di.ModuleBuilder
import tech.skot.core.di.ServiceRegistry

/**
 * Starts the stub API server, points the app's API host at it (the fidelite.api.url setting) and
 * starts the app's registry (its own modules, under every name AppScope gives it, as the app
 * does).
 */
fun startStubApi(vararg modules: ModuleBuilder<*>): StubServer = StubServer().start().also { useApiAt(it.url, *modules) }

/** Points the app's API host at [url] and registers what the API client looks up, with [modules]. */
fun useApiAt(url: String, vararg modules: ModuleBuilder<*>) {
    System.setProperty("fidelite.api.url", url)
    val app = RuntimeEnvironment.getApplication() as CasinoApplication
    AppScope.start(ServiceRegistry(app, app.modules + modules))
}
