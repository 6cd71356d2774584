package app.network

import app.actions.ServiceLocator
import app.core.AppScope
import fr.valtavik.fidelite.logs.LogSender
import io.ktor.client.plugins.logging.Logger

/**
 * Logger Ktor qui redirige les logs HTTP vers le LogSender.
 */
class LogSenderLogger : Logger {

    override fun log(message: String) {
        // The LogSender is looked up in the app scope on every message rather than kept in a
        // field.
        val logSender = ServiceLocator.getService(AppScope.instance, LogSender::class.java) as LogSender
        logSender.log(message)
    }
}
