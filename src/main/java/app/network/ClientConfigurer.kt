/*
 * Builds the OkHttp client setup by first applying the shared engine configuration and then the
 * caller's ClientConfigBlock to the same config.
 */
package app.network

import fr.valtavik.fidelite.model.network.ClientConfigBlock
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig

class ClientConfigurer(
    private val configBlock: ClientConfigBlock,
) : (HttpClientConfig<OkHttpConfig>) -> Unit {
    override fun invoke(config: HttpClientConfig<OkHttpConfig>) {
        config.engine(OkHttpEngineConfigurator)
        // Runs after the engine setup, so whatever this block sets on the config is applied later.
        configBlock(config)
    }
}
