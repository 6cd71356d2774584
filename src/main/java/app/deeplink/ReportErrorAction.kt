/*
 * Logs the message and exception, then shows an error on the component's view. The caller's
 * message comes first, then a CasinoException's own errorMessage, then the string table's default
 * error.
 */
package app.deeplink

import app.factory.stringTable
import fr.valtavik.fidelite.model.CasinoException
import logging.AppLogger
import navigation.BaseItem

val reportErrorAction: (BaseItem, Exception, String?) -> Unit =
    fun(component: BaseItem, exception: Exception, message: String?) {
        AppLogger.instance.logError(message, exception)
        if (exception is CasinoException) {
            component.view.showError(message ?: exception.errorMessage ?: stringTable.defaultError())
        } else {
            component.view.showError(message ?: stringTable.defaultError())
        }
    }
