package fr.valtavik.fidelite.model.network

import app.core.AppScope
import text.StringFormat
import io.ktor.client.plugins.UserAgent

object UserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // Throws if the registry has not been set yet, because of the !! assertion.
        config.agent = StringFormat.format("Android %s ; %s (%s)", AppScope.registry!!.get("KB_USERAGENT"), "14.7.1", 10520)
    }
}
