package app.network

import io.ktor.client.engine.okhttp.OkHttpConfig

/** The API client's OkHttp engine setup: OkHttp follows redirects and retries failed connections. */
object OkHttpEngineConfigurator : (OkHttpConfig) -> Unit {
    override fun invoke(config: OkHttpConfig) {
        config.config {
            followRedirects(true)
            retryOnConnectionFailure(true)
        }
    }
}
