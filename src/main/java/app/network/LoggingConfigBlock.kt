/*
 * Sends all client logs to a LogSenderLogger at the fullest level, which includes headers and
 * bodies.
 */
package app.network

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

object LoggingConfigBlock : (Logging.Config) -> Unit {
    override fun invoke(config: Logging.Config) {
        config.logger = LogSenderLogger()
        config.level = LogLevel.ALL
    }
}
