/*
 * Fetches the user's transaction list and the detail of one transaction over HTTP, decoding each
 * reply into its response model. Both calls follow the same flow: build the request setup from the
 * connected state, refresh the token if it has expired, and send the GET. On a 401 error they
 * force a token refresh and resend once. Any other error, or a failed refresh, is logged and
 * rethrown to the caller.
 */
package app.network

import cybetia.ConnectedState
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.transactions.TransactionDetailResponse
import fr.valtavik.fidelite.model.network.models.transactions.TransactionsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.appendPathSegments
import io.ktor.http.encodedPath
import logging.AppLogger

class TransactionsServicesImpl(override val config: HttpClientProvider) : TransactionService {
    override suspend fun getTransactionDetail(
        connectedState: ConnectedState,
        transactionId: String,
        auditKey: String
    ): TransactionDetailResponse {
        // The setup is built once and applied to both the first request and the retry, so both
        // carry the same configuration.
        val doRequest = createServiceImpl(null, connectedState)

        try {
            // This call sits inside the try, so a KbResponseException with status 401 thrown while
            // refreshing also goes through the retry path below.
            connectedState.tokenManager.refreshTokenIfExpired()

            return getClient().get {
                doRequest()
                url {
                    appendPathSegments("v4/user/transactions/$transactionId")
                    // The audit key goes into the query string. For example, transaction 42 with
                    // key abc gives v4/user/transactions/42?audit_key=abc, appended to whatever
                    // path the client already has.
                    parameter("audit_key", auditKey)
                }
            }.body<TransactionDetailResponse>()
        } catch (e: KbResponseException) {
            // On 401, refresh the token and retry the request once
            if (e.response.status.value == 401) {
                if (connectedState.tokenManager.refreshToken()) {
                    AppLogger.logger.info(
                        "--- http error 401 received, retrying request")
                    // The retry is outside any try, so a second 401 or any other error from it
                    // propagates without another refresh or log entry.
                    return getClient().get {
                        doRequest()
                        url {
                            appendPathSegments("v4/user/transactions/$transactionId")
                            parameter("audit_key", auditKey)
                        }
                    }.body<TransactionDetailResponse>()
                } else {
                    AppLogger.logger.error(
                        "--- exception au call receive",
                        e)
                    throw e
                }
            } else {
                AppLogger.logger.error(
                    "--- exception au call receive",
                    e)

                throw e
            }
        }
    }

    override suspend fun getTransactions(
        connectedState: ConnectedState,
    ): TransactionsResponse {
        val doRequest = createServiceImpl(null, connectedState)

        try {
            connectedState.tokenManager.refreshTokenIfExpired()

            return getClient().get {
                doRequest()
                url {
                    // Unlike the detail call, this replaces the whole path instead of appending
                    // segments to it.
                    encodedPath = "v1/user/transactions"

                }
            }.body<TransactionsResponse>()
        } catch (e: KbResponseException) {
            // On 401, refresh the token and retry the request once
            if (e.response.status.value == 401) {
                if (connectedState.tokenManager.refreshToken()) {
                    AppLogger.logger.info(
                        "--- http error 401 received, retrying request")

                    return getClient().get {
                        doRequest()
                        url {
                            encodedPath = "v1/user/transactions"

                        }
                    }.body<TransactionsResponse>()
                } else {
                    AppLogger.logger.error(
                        "--- exception au call receive",
                        e)
                    throw e
                }
            } else {
                AppLogger.logger.error(
                    "--- exception au call receive",
                    e)

                // Only KbResponseException is caught, so other exception types leave the method
                // without this log entry.
                throw e
            }
        }
    }
}
