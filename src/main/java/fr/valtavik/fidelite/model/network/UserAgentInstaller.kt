/*
 * Sets the User-Agent on every request from a fixed pattern, filled with the device's Android
 * release and two constant values.
 */
package fr.valtavik.fidelite.model.network

import android.os.Build
import text.StringFormat
import io.ktor.client.plugins.UserAgent

object UserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // KB_USERAGENT: the device's Android release.
        config.agent = StringFormat.format("Android %s ; %s (%s)", Build.VERSION.RELEASE, "14.7.1", 10520)
    }
}
