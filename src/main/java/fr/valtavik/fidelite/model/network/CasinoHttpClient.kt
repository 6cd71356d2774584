/*
 * Builds one Ktor client on the OkHttp engine for each CasinoHttpClient and returns that same
 * client from every getClient call. The companion object is the configuration block, wrapped by
 * ClientConfigurer. It installs the user agent, JSON, timeout and retry plugins, then sets the
 * engine, the base URL and strict status checking, and finally registers the response validator.
 */
package fr.valtavik.fidelite.model.network

import app.network.ClientConfigurer
import app.network.ClientSetup
import app.network.DataDomeEngineConfig
import app.network.HttpClientProvider
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest

class CasinoHttpClient : HttpClientProvider {

    private val client = HttpClient(OkHttp, ClientConfigurer(CasinoHttpClientConfig))

    override fun getClient(): HttpClient = client

    companion object CasinoHttpClientConfig : (HttpClientConfig<OkHttpConfig>) -> Unit {
        override fun invoke(config: HttpClientConfig<OkHttpConfig>) {
            config.run {
                install(UserAgent,UserAgentInstaller)

                install(ContentNegotiation,ContentNegotiationInstaller)

                install(HttpTimeout,HttpTimeoutInstaller)

                install(HttpRequestRetry,RequestRetryInstaller)

                // The installer is nullable, so this step is skipped when it is unset. When it is
                // set, it gets the same config after the four plugins above are installed.
                ClientSetup.installer?.invoke(config)

                engine(DataDomeEngineConfig)

                defaultRequest(DefaultRequestInstaller)

                // With this set, any non-2xx status throws a ResponseException, which the
                // validator installed next turns into KbResponseException.
                expectSuccess = true

                HttpResponseValidator(ResponseValidatorInstaller)

            }
        }
    }
}
