/*
 * Decides which transport failures get a retry. Each of the three accepted cases logs a line and
 * returns true; every other throwable returns false.
 */
package fr.valtavik.fidelite.model.network

import logging.AppLogger
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.request.HttpRequestBuilder
import java.io.EOFException
import javax.net.ssl.SSLHandshakeException

object RetryOnExceptionPredicate : (HttpRequestRetry.ShouldRetryContext, HttpRequestBuilder, Throwable) -> Boolean {
    override fun invoke(context: HttpRequestRetry.ShouldRetryContext, builder: HttpRequestBuilder, cause: Throwable): Boolean {
        val shouldRetry = when {
            // The message text is checked first, so this matches any exception type, and a null
            // message counts as no match.
            cause.message?.contains("unexpected end of stream") == true ->
                true.also { AppLogger.logger.log("unexpected end of stream received, trying request again !!") }
            cause is SSLHandshakeException ->
                true.also { AppLogger.logger.log("SSLHandshakeException, trying request again !!") }
            cause is EOFException ->
                true.also { AppLogger.logger.log("EOFException, trying request again !!") }
            else -> false
        }
        return shouldRetry
    }
}
