/*
 * URL-configuration callback that points a request at the subscription price-table endpoint,
 * replacing any existing path.
 */
package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import kotlin.jvm.internal.Lambda

object PriceTableUrl : Lambda<Unit>(2), (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(`$this$url`: URLBuilder, it: URLBuilder) {
        `$this$url`.encodedPath = "v1/subscription/price-table"
    }
}
