package fr.valtavik.fidelite.model.network

import fr.valtavik.fidelite.model.CasinoException
import io.ktor.client.statement.HttpResponse

/**
 * Uses reason, else message, as the exception message; both null leaves it null.
 */
class KbResponseException(val response: HttpResponse, val exceptionData: KbExceptionData?) : CasinoException(
        exceptionData?.reason ?: exceptionData?.message, null
) {
    fun statusCode(): Int = response.status.value
}
