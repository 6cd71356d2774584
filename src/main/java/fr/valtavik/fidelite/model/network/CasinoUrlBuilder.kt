package fr.valtavik.fidelite.model.network

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.path

object CasinoUrlBuilder : (URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder) {
        builder.protocol = URLProtocol.HTTPS
        builder.host = "api.retailer.example"
        // The trailing slash lets relative request paths resolve under api/card/.
        builder.path("api/card/")
    }
}
