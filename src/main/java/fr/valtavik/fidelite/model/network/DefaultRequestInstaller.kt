/*
 * Gives every request the base URL from CasinoUrlBuilder, so calls can pass paths relative to it.
 */
package fr.valtavik.fidelite.model.network

import io.ktor.client.plugins.DefaultRequest

object DefaultRequestInstaller : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke( builder: DefaultRequest.DefaultRequestBuilder) = builder.run {
        url(CasinoUrlBuilder)
    }
}
