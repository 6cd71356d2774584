/*
 * Turns failed calls into app exceptions. An unknown host becomes a CasinoException with a message
 * from getService(). An HTTP error response becomes a KbResponseException that carries the decoded
 * error body, or null when the body does not decode. Anything else is rethrown unchanged. A 403
 * whose body contains the HTML marker gets the forbiddenPageMessage() text instead of a decoded
 * body.
 */
package fr.valtavik.fidelite.model.network

import factory.getService
import app.network.getServices
import fr.valtavik.fidelite.model.CasinoException
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import java.net.UnknownHostException

object ResponseValidatorInstaller : (HttpCallValidator.Config) -> Unit {

    override fun invoke(config: HttpCallValidator.Config) = config.run {

        // Runs for exceptions raised during a call, including the ResponseException thrown because
        // expectSuccess is true. The exception thrown here replaces the original one.
        handleResponseExceptionWithRequest { cause, _ ->
            when (cause) {
                is UnknownHostException ->
                    throw CasinoException(
                            getService().unknownHostMessage(), cause)
                is ResponseException -> when {
                    cause.response.status == HttpStatusCode.Forbidden -> {
                        val body = cause.response.bodyAsText()
                        // A forbidden response may carry an HTML page instead of a JSON error body
                        if (body.contains("<html style=\"height:100%\">")) {
                            throw KbResponseException(cause.response,
                                    KbExceptionData(message = getService().forbiddenPageMessage()))
                        } else {
                            val data = try {
                                getServices().decodeFromString<KbExceptionData>(cause.response.bodyAsText())
                            } catch (e: Exception) {
                                // An empty or non-matching body gives null data, so the exception
                                // message is null and the validator does not fail while decoding.
                                null
                            }
                            throw KbResponseException(cause.response, data)
                        }
                    }
                    else -> {
                        val data = try {
                            getServices().decodeFromString<KbExceptionData>(cause.response.bodyAsText())
                        } catch (e: Exception) {
                            null
                        }
                        throw KbResponseException(cause.response, data)
                    }
                }
                else -> throw cause
            }
        }

    }
}
