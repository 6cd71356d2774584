package factory

import app.core.AppScope
import fr.valtavik.fidelite.R

/** The readable messages that the API client gives to its unknown-host and forbidden-page errors. */
class NetworkErrorMessages {
    private val context get() = AppScope.instance.context

    fun unknownHostMessage(): String = context.getString(R.string.network_unknown_host)

    fun forbiddenPageMessage(): String = context.getString(R.string.network_forbidden_page)
}

fun getService() = NetworkErrorMessages()
