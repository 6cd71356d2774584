/*
 * Fetches the account balance, price table, subscription and savings data, ends trips, cancels and
 * polls subscriptions, and posts voucher and card payments over a shared Ktor client. Every method
 * follows the same flow. It builds a request setup block from the connected state, calls
 * refreshTokenIfExpired, then sends the request and decodes the typed response. If the request
 * fails with a KbResponseException carrying HTTP 401, the method calls refreshToken once and, only
 * when that returns true, resends the same request. Any other failure is logged and rethrown.
 */
package app.network

import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.subscription.AccountBalanceResponse
import fr.valtavik.fidelite.model.network.models.subscription.CardPaymentBody
import fr.valtavik.fidelite.model.network.models.subscription.CardPaymentResponse
import fr.valtavik.fidelite.model.network.models.subscription.EndTripResponse
import fr.valtavik.fidelite.model.network.models.subscription.PollSubscriptionResponse
import fr.valtavik.fidelite.model.network.models.subscription.PriceTableResponse
import fr.valtavik.fidelite.model.network.models.subscription.SubscriptionResponse
import fr.valtavik.fidelite.model.network.models.subscription.SubscriptionSavingResponse
import fr.valtavik.fidelite.model.network.models.subscription.VllPaymentBody
import fr.valtavik.fidelite.model.network.models.subscription.VllPaymentResponse
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import logging.AppLogger
import cybetia.ConnectedState

/**
 * Depends only on the injected HttpClientProvider. The client, createServiceImpl and the URL
 * builders used below come from the SubscriptionService side and are not defined in this class.
 */
class SubscriptionServicesImpl (
    override val config: HttpClientProvider
) : SubscriptionService {
    /**
     * The `return` statements inside this `let` lambda leave getBalance itself, because `let` is
     * inline. The lambda's own value is never used. Only the `balance` field of the decoded
     * AccountBalanceResponse is returned.
     */
    override suspend fun getBalance(connectedState: ConnectedState): Double = this.let {
        // The setup block is built once and applied to both the first request and the retry, so
        // both attempts start from the same connected state.
        val block = createServiceImpl(connectedState)

        try {
            // This call sits inside the try, so a KbResponseException with status 401 thrown by it
            // also takes the refresh-and-retry path below.
            connectedState.user.refreshTokenIfExpired()
            return client.request {
                block()
                url(AccountBalanceUrl)
            }.body<AccountBalanceResponse>().balance
        } catch (e: KbResponseException) {
            // Only status 401 triggers a retry. For example, a 403 or a 500 goes straight to the
            // log-and-rethrow branch.
            if (e.response.status.value == 401) {
                // refreshToken returns a Boolean that decides between one retry and rethrowing the
                // original exception. There is no loop, so at most two requests are sent per call.
                connectedState.user.refreshToken().let {
                    if (it) {
                        //retry
                        AppLogger.debug("--- http error 401 received, retrying request")
                        // The retry is not wrapped in its own try. If it throws, the exception
                        // leaves the method without the error log used for the first attempt.
                        return client.request {
                            block()
                            url(AccountBalanceUrl)
                        }.body<AccountBalanceResponse>().balance
                    } else {
                        AppLogger.error("--- exception au call receive", e)
                        // The original 401 exception is rethrown, not a new one, so callers see
                        // the first response's status.
                        throw e
                    }
                }
            } else {
                AppLogger.error("--- exception au call receive", e)
                // Exceptions that are not KbResponseException are not caught here at all. They
                // propagate without this log line.
                throw e
            }
        }
    }

    /**
     * Same flow as getBalance, but the URL depends on the trip id and the whole EndTripResponse is
     * returned.
     */
    override suspend fun endTrip(
        connectedState: ConnectedState,
        tripId: String
    ): EndTripResponse = this.let {
        val block = createServiceImpl(connectedState)

        try {
            connectedState.user.refreshTokenIfExpired()
            return client.request {
                block()
                // Inside client.request, `this` is the request builder, so EndTripUrl receives
                // both the service and the request under construction along with tripId. Its
                // result is passed to url.
                url(EndTripUrl(this@SubscriptionServicesImpl, this, tripId))
            }.body<EndTripResponse>()
        } catch (e: KbResponseException) {
            if (e.response.status.value == 401) {
                connectedState.user.refreshToken().let {
                    if (it) {
                        //retry
                        AppLogger.debug("--- http error 401 received, retrying request")
                        return client.request {
                            block()
                            url(EndTripUrl(this@SubscriptionServicesImpl, this, tripId))
                        }.body<EndTripResponse>()
                    } else {
                        AppLogger.error("--- exception au call receive", e)
                        throw e
                    }
                }
            } else {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
        }
    }

    /**
     * Same refresh-and-retry flow with the fixed PriceTableUrl. The full decoded
     * PriceTableResponse is returned.
     */
    override suspend fun getPriceTable(connectedState: ConnectedState): PriceTableResponse = this.let {
        val block = createServiceImpl(connectedState)

        try {
            connectedState.user.refreshTokenIfExpired()
            return client.request {
                block()
                url(PriceTableUrl)
            }.body<PriceTableResponse>()
        } catch (e: KbResponseException) {
            if (e.response.status.value == 401) {
                connectedState.user.refreshToken().let {
                    if (it) {
                        //retry
                        AppLogger.debug("--- http error 401 received, retrying request")
                        return client.request {
                            block()
                            url(PriceTableUrl)
                        }.body<PriceTableResponse>()
                    } else {
                        AppLogger.error("--- exception au call receive", e)
                        throw e
                    }
                }
            } else {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
        }
    }

    /**
     * Same flow for the current subscription, using the fixed SubscriptionUrl.
     */
    override suspend fun getSubscription(connectedState: ConnectedState): SubscriptionResponse = this.let {
        val block = createServiceImpl(connectedState)

        try {
            connectedState.user.refreshTokenIfExpired()
            return client.request {
                block()
                url(SubscriptionUrl)
            }.body<SubscriptionResponse>()
        } catch (e: KbResponseException) {
            if (e.response.status.value == 401) {
                connectedState.user.refreshToken().let {
                    if (it) {
                        //retry
                        AppLogger.debug("--- http error 401 received, retrying request")
                        return client.request {
                            block()
                            url(SubscriptionUrl)
                        }.body<SubscriptionResponse>()
                    } else {
                        AppLogger.error("--- exception au call receive", e)
                        throw e
                    }
                }
            } else {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
        }
    }

    /**
     * Same flow for savings data, using SavingsUrl and decoding SubscriptionSavingResponse.
     */
    override suspend fun getSubscriptionSavings(connectedState: ConnectedState): SubscriptionSavingResponse = this.let {
        val block = createServiceImpl(connectedState)

        try {
            connectedState.user.refreshTokenIfExpired()
            return client.request {
                block()
                url(SavingsUrl)
            }.body<SubscriptionSavingResponse>()
        } catch (e: KbResponseException) {
            if (e.response.status.value == 401) {
                connectedState.user.refreshToken().let {
                    if (it) {
                        //retry
                        AppLogger.debug("--- http error 401 received, retrying request")
                        return client.request {
                            block()
                            url(SavingsUrl)
                        }.body<SubscriptionSavingResponse>()
                    } else {
                        AppLogger.error("--- exception au call receive", e)
                        throw e
                    }
                }
            } else {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
        }
    }

    /**
     * The response body is decoded as Unit, so the call's value is only success or a thrown
     * exception. The retry rebuilds the POST exactly as the first attempt did.
     */
    override suspend fun cancelSubscription(
        connectedState: ConnectedState,
        subscriptionId: String
    ): Unit = this.let {
        val block = createServiceImpl(connectedState)

        try {
            connectedState.user.refreshTokenIfExpired()
            return client.request {
                block()
                url {
                    // The HTTP method is set from inside the url lambda through the `this@request`
                    // label, because inside that lambda `this` is the URL builder, not the
                    // request.
                    this@request.method = HttpMethod.Post
                    // SubscriptionStopUrl is built from the request and subscriptionId. The
                    // resulting value is invoked with the URL builder both as receiver and as
                    // argument, which is how it fills in the URL.
                    SubscriptionStopUrl(this@request, subscriptionId)(this, it)
                }
            }.body<Unit>()
        } catch (e: KbResponseException) {
            if (e.response.status.value == 401) {
                connectedState.user.refreshToken().let {
                    if (it) {
                        //retry
                        AppLogger.debug("--- http error 401 received, retrying request")
                        return client.request {
                            block()
                            url {
                                this@request.method = HttpMethod.Post
                                SubscriptionStopUrl(this@request, subscriptionId)(this, it)
                            }
                        }.body<Unit>()
                    } else {
                        AppLogger.error("--- exception au call receive", e)
                        throw e
                    }
                }
            } else {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
        }
    }

    /**
     * Same flow as endTrip, with the poolingId parameter passed to PoolingUrl. Each call sends a
     * single status request, and any repeated polling is left to the caller.
     */
    override suspend fun pollSubscription(
        connectedState: ConnectedState,
        poolingId: String
    ): PollSubscriptionResponse = this.let {
        val block = createServiceImpl(connectedState)

        try {
            connectedState.user.refreshTokenIfExpired()
            return client.request {
                block()
                // PoolingUrl receives the service, the request builder and poolingId, and its
                // result is passed to url.
                url(PoolingUrl(this@SubscriptionServicesImpl, this, poolingId))
            }.body<PollSubscriptionResponse>()
        } catch (e: KbResponseException) {
            if (e.response.status.value == 401) {
                connectedState.user.refreshToken().let {
                    if (it) {
                        //retry
                        AppLogger.debug("--- http error 401 received, retrying request")
                        return client.request {
                            block()
                            url(PoolingUrl(this@SubscriptionServicesImpl, this, poolingId))
                        }.body<PollSubscriptionResponse>()
                    } else {
                        AppLogger.error("--- exception au call receive", e)
                        throw e
                    }
                }
            } else {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
        }
    }

    /**
     * The first attempt and the retry both build the URL and body from the same VllPaymentBody
     * instance. A 401 followed by a successful refresh therefore posts the same payment data a
     * second time.
     */
    override suspend fun payByVll(
        connectedState: ConnectedState,
        body: VllPaymentBody
    ): VllPaymentResponse = this.let {
        val block = createServiceImpl(connectedState)

        try {
            connectedState.user.refreshTokenIfExpired()
            return client.request {
                block()
                url {
                    // The method is set to POST before the URL builder runs. It is repeated in the
                    // retry block, because that block builds a fresh request from scratch.
                    this@request.method = HttpMethod.Post
                    // The URL builder also sets the payment body as the request's JSON body.
                    VllPaymentUrl(this@SubscriptionServicesImpl, this@request, body)(this, it)
                }
            }.body<VllPaymentResponse>()
        } catch (e: KbResponseException) {
            if (e.response.status.value == 401) {
                connectedState.user.refreshToken().let {
                    if (it) {
                        //retry
                        AppLogger.debug("--- http error 401 received, retrying request")
                        return client.request {
                            block()
                            url {
                                this@request.method = HttpMethod.Post
                                // The retry passes the same body object again rather than a copy
                                // or a changed version.
                                VllPaymentUrl(this@SubscriptionServicesImpl, this@request, body)(this, it)
                            }
                        }.body<VllPaymentResponse>()
                    } else {
                        AppLogger.error("--- exception au call receive", e)
                        throw e
                    }
                }
            } else {
                AppLogger.error("--- exception au call receive", e)
                throw e
            }
        }
    }

    /**
     * Card payment follows the voucher payment flow, but uses BarcodeUrl with a CardPaymentBody
     * and decodes a CardPaymentResponse.
     */
    override suspend fun payByCard(
        connectedState: ConnectedState,
        body: CardPaymentBody
    ): CardPaymentResponse = this.let {
        val block = createServiceImpl(connectedState)

        try {
            connectedState.user.refreshTokenIfExpired()
            return client.request {
                block()
                url {
                    this@request.method = HttpMethod.Post
                    // As with the voucher payment, the URL builder also sets the body.
                    BarcodeUrl(this@SubscriptionServicesImpl, this@request, body)(this, it)
                }
            }.body<CardPaymentResponse>()
        } catch (e: KbResponseException) {
            if (e.response.status.value == 401) {
                connectedState.user.refreshToken().let {
                    if (it) {
                        //retry
                        AppLogger.debug("--- http error 401 received, retrying request")
                        return client.request {
                            block()
                            url {
                                this@request.method = HttpMethod.Post
                                // As in payByVll, a successful token refresh after a 401 resends
                                // the identical card payment body once.
                                BarcodeUrl(this@SubscriptionServicesImpl, this@request, body)(this, it)
                            }
                        }.body<CardPaymentResponse>()
                    } else {
                        AppLogger.error("--- exception au call receive", e)
                        throw e
                    }
                }
            } else {
                AppLogger.error("--- exception au call receive", e)
                // This is the last rethrow path. Any non-401 KbResponseException from the first
                // card payment attempt ends here after being logged.
                throw e
            }
        }
    }
}
