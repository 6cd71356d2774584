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

    /** The same status and error body, under the names that some callers read. */
    val statusCode: Int get() = statusCode()
    val data: KbExceptionData? get() = exceptionData
}
