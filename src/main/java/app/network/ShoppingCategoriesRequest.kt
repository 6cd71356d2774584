/*
 * Points the request at v1/shopping-list/categories; no method is set here, so the builder's
 * current method stays.
 */
package app.network

import io.ktor.http.URLBuilder

object ShoppingCategoriesRequest : Function2<URLBuilder, URLBuilder, Unit> {

    override fun invoke(url: URLBuilder, urlBuilder: URLBuilder) {
        UrlBuilderHelper.checkAndSetPath(
            url,
            "\$this\$url",
            urlBuilder,
            "it",
            url,
            "v1/shopping-list/categories"
        )
    }
}
