/*
 * Sets the first URL builder's encoded path to the constant v2/me and leaves the second builder
 * untouched.
 */
package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal object MeUrlBuilder : (URLBuilder, URLBuilder) -> Unit {
    internal const val path = "v2/me"
    override operator fun invoke(_this_: URLBuilder, _rootUrl_: URLBuilder) {
        _this_.encodedPath = path
    }
}
