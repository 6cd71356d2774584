/*
 * Adds the DataDome interceptor, taken from the app-wide service locator, to every OkHttp engine
 * configured with this object.
 */
package app.network

import app.actions.ServiceLocator
import co.datadome.sdk.DataDomeInterceptor
import app.core.AppScope
import io.ktor.client.engine.okhttp.OkHttpConfig

object DataDomeEngineConfig : (OkHttpConfig) -> Unit {
    override fun invoke(config: OkHttpConfig) {
        val interceptor =
            ServiceLocator.getService(AppScope.instance, DataDomeInterceptor::class.java) as DataDomeInterceptor
        config.addInterceptor(interceptor)
    }
}
