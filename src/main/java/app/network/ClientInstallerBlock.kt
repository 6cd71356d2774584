/*
 * Client config block that installs Ktor's Logging plugin, configured by LoggingConfigBlock.
 */
package app.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.logging.Logging

object ClientInstallerBlock : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(Logging, LoggingConfigBlock)
    }
}
