/*
 * Serves two purposes. As a dependency factory it hands creation to the first component that
 * TransportRegistrar registers, and its companion supplies string concatenation and the path
 * setter that the fixed-path request objects call.
 */
package app.network

import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.components.ComponentContainer as DependencyContainer
import com.google.firebase.components.ComponentFactory as DependencyFactory
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class UrlBuilderHelper : DependencyFactory<Any?> {

    override fun create(container: DependencyContainer): Any? {
        // first() throws if the registrar lists no components.
        return TransportRegistrar().components.first().factory.create(container)
    }

    companion object {

        /**
         * Returns [prefix] followed by the string form of [value].
         */
        fun concat(prefix: String, value: Any?): String {
            return StringBuilder(prefix).append(value).toString()
        }

        /**
         * Sets [encoded] as the encoded path of [pathSegments].
         */
        fun checkAndSetPath(
            builder: URLBuilder,
            code: String,
            otherCode: URLBuilder,
            otherSegments: String,
            pathSegments: URLBuilder,
            encoded: String
        ) {
            // Only pathSegments is written; the callers pass their url as both builder and
            // pathSegments.
            pathSegments.encodedPath = encoded
        }
    }
}
