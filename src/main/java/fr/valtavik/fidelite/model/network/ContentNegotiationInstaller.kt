/*
 * Registers JSON body conversion for requests and responses, using the Json instance returned by
 * getServices().
 */
package fr.valtavik.fidelite.model.network

import app.network.getServices
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

object ContentNegotiationInstaller : (ContentNegotiation.Config) -> Unit {
    override fun invoke(config: ContentNegotiation.Config) {
        config.json(getServices())
    }
}
