/*
 * Sets the first URL builder's encoded path to the constant mentoring-subscription path and leaves
 * the second builder untouched.
 */
package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal object MentoringSubscriptionUrlBuilder : (URLBuilder, URLBuilder) -> Unit {
    internal const val path = "v1/user/me/mentoring-subscription"
    override operator fun invoke(_this_: URLBuilder, _rootUrl_: URLBuilder) {
        _this_.encodedPath = path
    }
}
