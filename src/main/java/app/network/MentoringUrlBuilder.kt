/*
 * Sets the first URL builder's encoded path to the constant mentoring path.
 * PostMentoringUrlRequest writes the same path literally.
 */
package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal object MentoringUrlBuilder : (URLBuilder, URLBuilder) -> Unit {
    internal const val path = "v1/user/me/mentoring"
    override operator fun invoke(_this_: URLBuilder, _rootUrl_: URLBuilder) {
        _this_.encodedPath = path
    }
}
