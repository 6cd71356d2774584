/*
 * Wraps the anti-waste order endpoints as suspend calls that each build one Ktor request, run it
 * through the client and decode the reply into the declared return type. Every method follows the
 * same shape: it takes the block from createServiceImpl for the connected state, refreshes the
 * user token if it has expired, applies the block to a fresh HttpRequestBuilder, then sets path,
 * content type, query or body. A KbResponseException with status 401 triggers one token refresh
 * and, if that succeeds, one rebuilt retry. Any other status, or a failed refresh, is logged and
 * rethrown. Exceptions of other types are not caught here.
 */
package app.network

import app.network.RequestPathHelpers.newPathBuilder
import app.network.RequestUrlHelpers.newRequest
import app.network.UrlPathHelpers.appendEncodedPath
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.antigaspi.AntigaspiResponse
import fr.valtavik.fidelite.model.network.models.antigaspi.OrderAntigaspiResponse
import fr.valtavik.fidelite.model.network.models.antigaspi.payment.ZenbeRixBarcodeBody
import fr.valtavik.fidelite.model.network.models.antigaspi.payment.PollZenbeRixResponse
import fr.valtavik.fidelite.model.network.models.subscription.VllPaymentResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.path
import logging.AppLogger

/**
 * Holds no mutable state between calls. config is the only property declared in this body, and
 * client, used by every HttpStatement below, is not declared here.
 */
class ZenbeRixServicesImpl(override val config: HttpClientProvider) : ZenbeRixService {
    /**
     * Fetches one order with a GET on the order path, with orderId appended through
     * appendEncodedPath, and decodes the reply as OrderAntigaspiResponse.
     */
    override suspend fun getZenbeRixOrder(connectedState: ConnectedState, orderId: String): OrderAntigaspiResponse {
        // block is created once, before the try, so the catch can pass the same block to
        // newRequest for the retry.
        val block = createServiceImpl(null, connectedState)
        try {
            // This runs inside the try, so a KbResponseException thrown while refreshing an
            // expired token gets the same 401 handling as one thrown by the request itself.
            connectedState.userBm.refreshTokenIfExpired()
            val builder = HttpRequestBuilder()
            // The block is applied before the URL and content type, so the lines after it set
            // those on top of whatever it configured.
            block.invoke(builder)
            builder.url {
                appendEncodedPath(newPathBuilder(builder, HttpMethod.Get, "v1/anti-wastes/order/"), orderId, this)
            }
            builder.contentType(ContentType.Application.Json)
            // execute() yields the response and call.body() decodes it into the function's return
            // type. The catch below expects a failing status to arrive as a KbResponseException
            // carrying that response.
            return HttpStatement(builder, client).execute().call.body()
        } catch (cause: KbResponseException) {
            // Only a 401 is retried, and only once. The retry runs inside the catch, so if it
            // fails as well, its exception propagates uncaught from this method.
            return if (cause.response.status.value == 401) {
                // refreshToken() must return true before a retry is sent. On false, the original
                // 401 exception is logged and rethrown and no new request is made.
                if (connectedState.userBm.refreshToken()) {
                    AppLogger.log("--- http error 401 received, retrying request")
                    // The retry gets a new builder from newRequest with the same block instead of
                    // reusing builder. The path and content type therefore have to be set again
                    // below, because they were applied only to the first builder.
                    val retry = newRequest(block)
                    retry.url {
                        appendEncodedPath(newPathBuilder(retry, HttpMethod.Get, "v1/anti-wastes/order/"), orderId, this)
                    }
                    retry.contentType(ContentType.Application.Json)
                    HttpStatement(retry, client).execute().call.body()
                } else {
                    AppLogger.error("--- exception au call receive", cause)
                    throw cause
                }
            } else {
                // Any status other than 401, for example 403 or 500, skips the refresh and is
                // logged and rethrown unchanged.
                AppLogger.error("--- exception au call receive", cause)
                throw cause
            }
        }
    }

    /**
     * Same flow as getZenbeRixOrder, but as a POST to the vll-payment path with orderId appended.
     * No body is set, so only the path identifies the order, and the reply decodes as
     * VllPaymentResponse.
     */
    override suspend fun getVllPayment(connectedState: ConnectedState, orderId: String): VllPaymentResponse {
        val block = createServiceImpl(null, connectedState)
        try {
            connectedState.userBm.refreshTokenIfExpired()
            val builder = HttpRequestBuilder()
            block.invoke(builder)
            builder.url {
                appendEncodedPath(newPathBuilder(builder, HttpMethod.Post, "v1/anti-wastes/vll-payment/"), orderId, this)
            }
            builder.contentType(ContentType.Application.Json)
            return HttpStatement(builder, client).execute().call.body()
        } catch (cause: KbResponseException) {
            return if (cause.response.status.value == 401) {
                if (connectedState.userBm.refreshToken()) {
                    AppLogger.log("--- http error 401 received, retrying request")
                    val retry = newRequest(block)
                    retry.url {
                        appendEncodedPath(newPathBuilder(retry, HttpMethod.Post, "v1/anti-wastes/vll-payment/"), orderId, this)
                    }
                    retry.contentType(ContentType.Application.Json)
                    HttpStatement(retry, client).execute().call.body()
                } else {
                    AppLogger.error("--- exception au call receive", cause)
                    throw cause
                }
            } else {
                AppLogger.error("--- exception au call receive", cause)
                throw cause
            }
        }
    }

    /**
     * Sends the given items for an existing order. Unlike the path-based calls, the URL comes from
     * a PostAntigaspiOrderRequest built with the builder, orderId and items, and this method sets
     * no content type or body directly.
     */
    override suspend fun updateOrder(connectedState: ConnectedState, orderId: String, items: List<OrderAntigaspiResponse.Item>): OrderAntigaspiResponse {
        val block = createServiceImpl(null, connectedState)
        try {
            connectedState.userBm.refreshTokenIfExpired()
            val builder = HttpRequestBuilder()
            block.invoke(builder)
            builder.url(PostAntigaspiOrderRequest(builder, orderId, items))
            return HttpStatement(builder, client).execute().call.body()
        } catch (cause: KbResponseException) {
            return if (cause.response.status.value == 401) {
                if (connectedState.userBm.refreshToken()) {
                    AppLogger.log("--- http error 401 received, retrying request")
                    val retry = newRequest(block)
                    // The retry builds a fresh PostAntigaspiOrderRequest against the new builder,
                    // with the same orderId and items, rather than reusing the first one.
                    retry.url(PostAntigaspiOrderRequest(retry, orderId, items))
                    HttpStatement(retry, client).execute().call.body()
                } else {
                    AppLogger.error("--- exception au call receive", cause)
                    throw cause
                }
            } else {
                AppLogger.error("--- exception au call receive", cause)
                throw cause
            }
        }
    }

    /**
     * Loads anti-waste details for a store. No HTTP method is set here, so the request keeps the
     * builder's default of GET unless block sets another.
     */
    override suspend fun getZenbeRixDetails(connectedState: ConnectedState, storeId: String, orderId: String?): AntigaspiResponse {
        val block = createServiceImpl(null, connectedState)
        try {
            connectedState.userBm.refreshTokenIfExpired()
            val builder = HttpRequestBuilder()
            block.invoke(builder)
            builder.url { path("v1/anti-wastes") }
            // preferred_store is always sent, and order_id only when orderId is non-null. For
            // storeId "12" and a null orderId, the query is just preferred_store=12.
            builder.parameter("preferred_store", storeId)
            if (orderId != null) builder.parameter("order_id", orderId)
            return HttpStatement(builder, client).execute().call.body()
        } catch (cause: KbResponseException) {
            return if (cause.response.status.value == 401) {
                if (connectedState.userBm.refreshToken()) {
                    AppLogger.log("--- http error 401 received, retrying request")
                    val retry = newRequest(block)
                    // The retry repeats both query parameters, with the same null check, because
                    // they were set on the first builder only.
                    retry.url { path("v1/anti-wastes") }
                    retry.parameter("preferred_store", storeId)
                    if (orderId != null) retry.parameter("order_id", orderId)
                    HttpStatement(retry, client).execute().call.body()
                } else {
                    AppLogger.error("--- exception au call receive", cause)
                    throw cause
                }
            } else {
                AppLogger.error("--- exception au call receive", cause)
                throw cause
            }
        }
    }

    /**
     * Posts the barcode for an order to the barcode path with orderId appended. The return type is
     * Unit, so nothing from the reply reaches the caller, and success shows only as returning
     * without an exception.
     */
    override suspend fun cancelZenbeRixOrder(connectedState: ConnectedState, orderId: String, barcode: String) {
        val block = createServiceImpl(null, connectedState)
        try {
            connectedState.userBm.refreshTokenIfExpired()
            val builder = HttpRequestBuilder()
            block.invoke(builder)
            builder.url {
                appendEncodedPath(newPathBuilder(builder, HttpMethod.Post, "v1/anti-wastes/barcode/"), orderId, this)
            }
            builder.contentType(ContentType.Application.Json)
            // The barcode is sent as a JSON body. ZenbeRixBarcodeBody wraps the raw string.
            builder.setBody(ZenbeRixBarcodeBody(barcode))
            return HttpStatement(builder, client).execute().call.body()
        } catch (cause: KbResponseException) {
            return if (cause.response.status.value == 401) {
                if (connectedState.userBm.refreshToken()) {
                    AppLogger.log("--- http error 401 received, retrying request")
                    val retry = newRequest(block)
                    retry.url {
                        appendEncodedPath(newPathBuilder(retry, HttpMethod.Post, "v1/anti-wastes/barcode/"), orderId, this)
                    }
                    retry.contentType(ContentType.Application.Json)
                    // The body has to be set again on the retry, because the setBody call above
                    // applied only to the first builder.
                    retry.setBody(ZenbeRixBarcodeBody(barcode))
                    HttpStatement(retry, client).execute().call.body()
                } else {
                    AppLogger.error("--- exception au call receive", cause)
                    throw cause
                }
            } else {
                AppLogger.error("--- exception au call receive", cause)
                throw cause
            }
        }
    }

    /**
     * Posts to the polling path with the order id appended and decodes the reply as
     * PollZenbeRixResponse. Each call sends one request, and any repetition is up to the caller.
     */
    override suspend fun pollZenbeRix(connectedState: ConnectedState, orderId: String): PollZenbeRixResponse {
        val block = createServiceImpl(null, connectedState)
        try {
            connectedState.userBm.refreshTokenIfExpired()
            val builder = HttpRequestBuilder()
            block.invoke(builder)
            builder.url {
                appendEncodedPath(newPathBuilder(builder, HttpMethod.Post, "v1/anti-wastes/pooling/"), orderId, this)
            }
            builder.contentType(ContentType.Application.Json)
            return HttpStatement(builder, client).execute().call.body()
        } catch (cause: KbResponseException) {
            // A poll that gets a 401 and then refreshes successfully is retried once here. This
            // retry is separate from any repetition done by the caller.
            return if (cause.response.status.value == 401) {
                if (connectedState.userBm.refreshToken()) {
                    AppLogger.log("--- http error 401 received, retrying request")
                    val retry = newRequest(block)
                    retry.url {
                        appendEncodedPath(newPathBuilder(retry, HttpMethod.Post, "v1/anti-wastes/pooling/"), orderId, this)
                    }
                    retry.contentType(ContentType.Application.Json)
                    HttpStatement(retry, client).execute().call.body()
                } else {
                    AppLogger.error("--- exception au call receive", cause)
                    throw cause
                }
            } else {
                AppLogger.error("--- exception au call receive", cause)
                throw cause
            }
        }
    }

    /**
     * Creates an order from items alone, with no order id. The URL comes from an
     * AntigaspiOrderRequest built on the builder, and the reply decodes as OrderAntigaspiResponse,
     * the same type updateOrder returns.
     */
    override suspend fun createOrder(connectedState: ConnectedState, items: List<OrderAntigaspiResponse.Item>): OrderAntigaspiResponse {
        val block = createServiceImpl(null, connectedState)
        try {
            connectedState.userBm.refreshTokenIfExpired()
            val builder = HttpRequestBuilder()
            block.invoke(builder)
            builder.url(AntigaspiOrderRequest(builder, items))
            return HttpStatement(builder, client).execute().call.body()
        } catch (cause: KbResponseException) {
            return if (cause.response.status.value == 401) {
                if (connectedState.userBm.refreshToken()) {
                    AppLogger.log("--- http error 401 received, retrying request")
                    val retry = newRequest(block)
                    // The retry passes the same items to a new AntigaspiOrderRequest on the retry
                    // builder, mirroring the first attempt.
                    retry.url(AntigaspiOrderRequest(retry, items))
                    HttpStatement(retry, client).execute().call.body()
                } else {
                    AppLogger.error("--- exception au call receive", cause)
                    throw cause
                }
            } else {
                AppLogger.error("--- exception au call receive", cause)
                throw cause
            }
        }
    }
}
