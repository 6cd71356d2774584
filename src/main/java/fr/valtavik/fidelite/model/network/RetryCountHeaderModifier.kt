/*
 * Before each retried request is sent, appends an x-retry-count header holding the context's retry
 * count.
 */
package fr.valtavik.fidelite.model.network

import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.request.HttpRequestBuilder

object RetryCountHeaderModifier : (HttpRequestRetry.ModifyRequestContext, HttpRequestBuilder) -> Unit {
    override fun invoke(context: HttpRequestRetry.ModifyRequestContext, builder: HttpRequestBuilder) {
        builder.headers.append("x-retry-count", context.retryCount.toString())
    }
}
