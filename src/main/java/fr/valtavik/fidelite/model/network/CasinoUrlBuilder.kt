package fr.valtavik.fidelite.model.network

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.path
import io.ktor.http.takeFrom

object CasinoUrlBuilder : (URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder) {
        builder.protocol = URLProtocol.HTTPS
        builder.host = "api.retailer.example"
        // The setting fidelite.api.url (a system property) points the app at another server.
        System.getProperty("fidelite.api.url")?.let { builder.takeFrom(it) }
        // The trailing slash lets relative request paths resolve under api/card/.
        builder.path("api/card/")
    }
}
