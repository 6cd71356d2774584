/*
 * Wraps the shopping-list HTTP endpoints with Ktor: reading the list, categories and suggestions,
 * searching suggestions, and adding, editing, removing and deleting articles. Every method builds
 * a request modifier from ClientHelpers.createServiceImpl with the given ConnectedState, applies
 * it to a builder, appends path segments under "shoppinglist", then executes through HttpStatement
 * and decodes the body into the return type. The token held by pConnectedState.userBM is the state
 * all calls share, and each call touches it before calling getClient and building the request.
 * Only KbResponseException is caught; any other exception reaches the caller without being logged
 * here.
 */
package app.network

import cybetia.ConnectedState
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.myshoppinglist.Category
import fr.valtavik.fidelite.model.network.models.myshoppinglist.EditShoppingArticleBody
import fr.valtavik.fidelite.model.network.models.myshoppinglist.ShoppingResponse
import fr.valtavik.fidelite.model.network.models.myshoppinglist.Suggested
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import logging.AppLogger

// Every call refreshes an expiring token first; on a 401 it refreshes the token and retries once with a new client.
class ShoppingServicesImpl(
    override val config: HttpClientProvider
) : ShoppingListService {

    /**
     * Sends a request to "shoppinglist" with the builder's default method, since no method is set,
     * and decodes the reply as a ShoppingResponse.
     */
    override suspend fun getShoppingList(pConnectedState :ConnectedState): ShoppingResponse {
        // The modifier is created once, outside the try, so the retry path below can apply the
        // same modifications to a new builder.
        val builderModifier = ClientHelpers.createServiceImpl(null, pConnectedState)
            try {

                // The token check comes before getClient and the builder, so the first attempt is
                // built after any needed refresh.
                pConnectedState.userBM.refreshTokenIfExpired()
                val httpClient = getClient()
                val builder = HttpRequestBuilder()
                builderModifier(builder)
                builder.url { appendPathSegments("shoppinglist") }
                // Execution and decoding happen in one expression, so a KbResponseException from
                // either step reaches the catch below.
                val result = HttpStatement(builder, httpClient).execute().body<ShoppingResponse>()
                return result
            } catch (e : KbResponseException) {
                // Only status 401 leads to a retry, and only when refreshToken returns true. Any
                // other status, or a refresh that returns false, falls through to the log and
                // rethrow.
                if (e.response.status.value == 401) {
                    if( pConnectedState.userBM.refreshToken()) {
                        AppLogger.instance.info("--- http error 401 received, retrying request")
                        // The retry asks for a client again after the refresh, rather than reusing
                        // the first one. Nothing catches an exception from this second attempt, so
                        // it propagates without the log line and without a further retry.
                        val httpClientRetry = getClient()
                        val retryBuilder = HttpRequestBuilder()
                        builderModifier(retryBuilder)
                        retryBuilder.url { appendPathSegments("shoppinglist") }
                        val result = HttpStatement(retryBuilder, httpClientRetry).execute().body<ShoppingResponse>()
                        return result
                    }
                }
                // Logs at error level with the exception attached, then rethrows the same object,
                // so callers still see the original response and status.
                AppLogger.instance.error("--- exception au call receive", e)
                throw e

            }

    }

    /**
     * Posts the article as JSON to "shoppinglist/articles". Decoding to Unit discards any response
     * content.
     */
    override suspend fun addShoppingArticle(pConnectedState :ConnectedState, body: EditShoppingArticleBody): Unit {
        val builderModifier = ClientHelpers.createServiceImpl(null, pConnectedState)
        try {
            pConnectedState.userBM.refreshTokenIfExpired()

            val httpClient = getClient()
            val builder = HttpRequestBuilder()
            builderModifier(builder)
            // Method, content type and body are set on the builder itself, even though this
            // happens inside the url block. Their order has no effect on the URL, which only gains
            // the two path segments.
            builder.url {
                builder.method = HttpMethod.Post
                appendPathSegments("shoppinglist", "articles")
                builder.contentType(ContentType.Application.Json)
                builder.setBody(body)
            }
            val result = HttpStatement(builder, httpClient).execute().body<Unit>()

            return result
        } catch (e : KbResponseException) {
            if (e.response.status.value == 401) {
                if( pConnectedState.userBM.refreshToken()) {
                    AppLogger.instance.info("--- http error 401 received, retrying request")
                    val httpClientRetry = getClient()
                    // This retry gets its builder from RequestUrlHelpers.newRequest with the same
                    // modifier, instead of a new builder plus a direct call. It then repeats the
                    // method, path, content type and body of the first attempt.
                    val retryBuilder = RequestUrlHelpers.newRequest(builderModifier)
                    retryBuilder.url {
                        retryBuilder.method = HttpMethod.Post
                        appendPathSegments("shoppinglist", "articles")
                        retryBuilder.contentType(ContentType.Application.Json)
                        retryBuilder.setBody(body)
                    }
                    val result = HttpStatement(retryBuilder, httpClientRetry).execute().body<Unit>()
                    return result
                }
            }
            AppLogger.instance.error("--- exception au call receive", e)
            throw e

        }
    }

    /**
     * Issues a DELETE on "shoppinglist/articles/{articleId}" with no body. For example, articleId
     * "42" targets shoppinglist/articles/42.
     */
    override suspend fun removeShoppingArticle(pConnectedState :ConnectedState, articleId: String): Unit {
        val builderModifier = ClientHelpers.createServiceImpl(null, pConnectedState)
        try {
            pConnectedState.userBM.refreshTokenIfExpired()

            val httpClient = getClient()
            val builder = HttpRequestBuilder()
            builderModifier(builder)
            builder.url {
                builder.method = HttpMethod.Delete
                appendPathSegments("shoppinglist", "articles", articleId)
            }
            // The result is Unit, so success is signalled only by returning without an exception.
            val result = HttpStatement(builder, httpClient).execute().body<Unit>()
            return result
        } catch (e : KbResponseException) {
            if (e.response.status.value == 401) {
                if( pConnectedState.userBM.refreshToken()) {
                    AppLogger.instance.info("--- http error 401 received, retrying request")
                    val httpClientRetry = getClient()
                    // As in the other write calls, the retry rebuilds the request through
                    // RequestUrlHelpers.newRequest and sets the DELETE method and the same three
                    // segments again.
                    val retryBuilder = RequestUrlHelpers.newRequest(builderModifier)
                    retryBuilder.url {
                        retryBuilder.method = HttpMethod.Delete
                        appendPathSegments("shoppinglist", "articles", articleId)
                    }
                    val result = HttpStatement(retryBuilder, httpClientRetry).execute().body<Unit>()

                    return result
                }
            }
            AppLogger.instance.error("--- exception au call receive", e)
            throw e
        }
    }

    /**
     * Reads "shoppinglist/categories" with the default method and decodes the reply as a list of
     * Category.
     */
    override suspend fun getCategories(pConnectedState :ConnectedState): List<Category> {
        val builderModifier = ClientHelpers.createServiceImpl(null, pConnectedState)
        try {
            pConnectedState.userBM.refreshTokenIfExpired()
            val httpClient = getClient()
            val builder = HttpRequestBuilder()
            builderModifier(builder)
            builder.url { appendPathSegments("shoppinglist", "categories") }
            val result = HttpStatement(builder, httpClient).execute().body<List<Category>>()
            return result
        } catch (e : KbResponseException) {
            if (e.response.status.value == 401) {
                if( pConnectedState.userBM.refreshToken()) {
                    AppLogger.instance.info("--- http error 401 received, retrying request")
                    val httpClientRetry = getClient()
                    // This retry builds its request the same way as the first attempt: a new
                    // HttpRequestBuilder with the modifier applied directly.
                    val retryBuilder = HttpRequestBuilder()
                    builderModifier(retryBuilder)
                    retryBuilder.url { appendPathSegments("shoppinglist", "categories") }
                    val result = HttpStatement(retryBuilder, httpClientRetry).execute().body<List<Category>>()
                    return result
                }
            }
            AppLogger.instance.error("--- exception au call receive", e)
            throw e
        }
    }

    /**
     * Reads "shoppinglist/suggested" and decodes a list of Suggested. Unlike getShoppingList and
     * getCategories, it sets GET explicitly.
     */
    override suspend fun getSuggestions(pConnectedState :ConnectedState): List<Suggested> {
        val builderModifier = ClientHelpers.createServiceImpl(null, pConnectedState)
        try {
            pConnectedState.userBM.refreshTokenIfExpired()
            val httpClient = getClient()
            val builder = HttpRequestBuilder()
            builderModifier(builder)
            builder.url {
                builder.method = HttpMethod.Get
                appendPathSegments("shoppinglist", "suggested")
            }
            val result = HttpStatement(builder, httpClient).execute().body<List<Suggested>>()
            return result
        } catch (e : KbResponseException) {
            if (e.response.status.value == 401) {
                if( pConnectedState.userBM.refreshToken()) {
                    AppLogger.instance.info("--- http error 401 received, retrying request")
                    val httpClientRetry = getClient()
                    // The retry sets GET explicitly as well, so both attempts send the same
                    // request.
                    val retryBuilder = RequestUrlHelpers.newRequest(builderModifier)
                    retryBuilder.url {
                        retryBuilder.method = HttpMethod.Get
                        appendPathSegments("shoppinglist", "suggested")
                    }
                    val result = HttpStatement(retryBuilder, httpClientRetry).execute().body<List<Suggested>>()
                    return result
                }
            }
            AppLogger.instance.error("--- exception au call receive", e)
            throw e
        }
    }

    /**
     * Sends a PATCH with the edit body as JSON to "shoppinglist/articles/{articleId}". It uses the
     * same path shape as removeShoppingArticle but a different method.
     */
    override suspend fun editShoppingArticle(
        pConnectedState: ConnectedState,
        articleId: String,
        body: EditShoppingArticleBody
    ): Unit {
        val builderModifier = ClientHelpers.createServiceImpl(null, pConnectedState)
        try {
            pConnectedState.userBM.refreshTokenIfExpired()
            val httpClient = getClient()
            val builder = HttpRequestBuilder()
            builderModifier(builder)
            // The builder's method, content type and body are all assigned inside the url block,
            // as in addShoppingArticle.
            builder.url {
                builder.method = HttpMethod.Patch
                appendPathSegments("shoppinglist", "articles", articleId)
                builder.contentType(ContentType.Application.Json)
                builder.setBody(body)
            }
            val result = HttpStatement(builder, httpClient).execute().body<Unit>()
            return result
        } catch (e : KbResponseException) {
            if (e.response.status.value == 401) {
                if( pConnectedState.userBM.refreshToken()) {
                    AppLogger.instance.info("--- http error 401 received, retrying request")
                    val httpClientRetry = getClient()
                    // The retry carries the same body object and the same articleId as the first
                    // attempt, so the server receives an identical edit.
                    val retryBuilder = RequestUrlHelpers.newRequest(builderModifier)
                    retryBuilder.url {
                        retryBuilder.method = HttpMethod.Patch
                        appendPathSegments("shoppinglist", "articles", articleId)
                        retryBuilder.contentType(ContentType.Application.Json)
                        retryBuilder.setBody(body)
                    }
                    val result = HttpStatement(retryBuilder, httpClientRetry).execute().body<Unit>()
                    return result
                }
            }
            AppLogger.instance.error("--- exception au call receive", e)
            throw e
        }
    }

    /**
     * Searches suggestions by sending the text as a query parameter named "query". For example,
     * "milk" produces shoppinglist/suggested/search?query=milk, and an empty string still adds the
     * parameter with no value.
     */
    override suspend fun searchSuggestions(
        pConnectedState: ConnectedState,
        query: String
    ): List<Suggested> {
        val builderModifier = ClientHelpers.createServiceImpl(null, pConnectedState)
        try {
            pConnectedState.userBM.refreshTokenIfExpired()
            val httpClient = getClient()
            val builder = HttpRequestBuilder()
            builderModifier(builder)
            builder.url {
                appendPathSegments("shoppinglist", "suggested", "search")
                // parameter is called on the builder rather than on the URL block's receiver, but
                // it still lands in the request URL's query string.
                builder.parameter("query", query)
            }
            val result = HttpStatement(builder, httpClient).execute().body<List<Suggested>>()
            return result
        } catch (e : KbResponseException) {
            if (e.response.status.value == 401) {
                if( pConnectedState.userBM.refreshToken()) {
                    AppLogger.instance.info("--- http error 401 received, retrying request")
                    val httpClientRetry = getClient()
                    // The retry appends the same three segments and the same query value to a
                    // builder from RequestUrlHelpers.newRequest.
                    val retryBuilder = RequestUrlHelpers.newRequest(builderModifier)
                    retryBuilder.url {
                        appendPathSegments("shoppinglist", "suggested", "search")
                        retryBuilder.parameter("query", query)
                    }
                    val result = HttpStatement(retryBuilder, httpClientRetry).execute().body<List<Suggested>>()
                    return result
                }
            }
            AppLogger.instance.error("--- exception au call receive", e)
            throw e
        }
    }

    /**
     * Issues a DELETE on "shoppinglist/{articleId}", with no "articles" segment, unlike
     * removeShoppingArticle. A JSON content type is set but no body is attached.
     */
    override suspend fun deleteShoppingArticle(pConnectedState: ConnectedState, articleId: String): Unit {
        val builderModifier = ClientHelpers.createServiceImpl(null, pConnectedState)
        try {
            pConnectedState.userBM.refreshTokenIfExpired()
            val httpClient = getClient()
            val builder = HttpRequestBuilder()
            builderModifier(builder)
            builder.url {
                builder.method = HttpMethod.Delete
                appendPathSegments("shoppinglist", articleId)
            }
            // The content type is set after the url block. That has no effect on the path, and the
            // retry below follows the same order.
            builder.contentType(ContentType.Application.Json)
            val result = HttpStatement(builder, httpClient).execute().body<Unit>()
            return result
        } catch (e : KbResponseException) {
            if (e.response.status.value == 401) {
                if( pConnectedState.userBM.refreshToken()) {
                    AppLogger.instance.info("--- http error 401 received, retrying request")
                    val httpClientRetry = getClient()
                    // The retry repeats the DELETE method, the two-segment path and the JSON
                    // content type on a builder from RequestUrlHelpers.newRequest.
                    val retryBuilder = RequestUrlHelpers.newRequest(builderModifier)
                    retryBuilder.url {
                        retryBuilder.method = HttpMethod.Delete
                        appendPathSegments("shoppinglist", articleId)
                    }
                    retryBuilder.contentType(ContentType.Application.Json)
                    val result = HttpStatement(retryBuilder, httpClientRetry).execute().body<Unit>()
                    return result
                }
            }
            // Reached for any non-401 KbResponseException or a refresh that returns false,
            // matching the handling in every other method.
            AppLogger.instance.error("--- exception au call receive", e)
            throw e
        }
    }
}
