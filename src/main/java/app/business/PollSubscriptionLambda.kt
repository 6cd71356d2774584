/*
 * Polls a subscription until the API reports a final state. An "ok" state logs the result and
 * leaves the loop. A "pending" state waits deltaInMs, logs at error level and polls again. Any
 * other state logs and throws CasinoException. The loop has no attempt count, so it keeps polling
 * for as long as the state stays "pending".
 */
package app.business

import app.core.AppScope
import app.actions.ServiceLocator
import app.payment4.SubscriptionState
import fr.valtavik.fidelite.logs.LogSender
import fr.valtavik.fidelite.model.CasinoException
import kotlinx.coroutines.delay

internal suspend fun SubscriptionBMImpl.pollSubscriptionLoop(subscriptionId: String, deltaInMs: Long): SubscriptionState {
    // The first poll runs at once, before any delay, and each later poll follows one deltaInMs
    // wait.
    var response = subscriptionApi.pollSubscription(connectedState, subscriptionId)
    while (true) {
        when(response.state) {
            "ok" -> {
                ServiceLocator.getService<LogSender>(AppScope.instance).log("[Abonnement][PaymentCB] subscription/pooling/$subscriptionId : state=${response.state}")
                break
            }
            "pending" -> {
                delay(deltaInMs)
                SubscriptionState.PendingExpired(response.message ?: "???")
                ServiceLocator.getService<LogSender>(AppScope.instance).logWithLevel(
                    LogSender.LogLevel2.ERROR,
                    "[Abonnement][PaymentCB] subscription/pooling/$subscriptionId : state=${response.state}",
                    "subscription/pooling"
                )
                response = subscriptionApi.pollSubscription(connectedState, subscriptionId)
            }
            else -> {
                CasinoException("no state in PollSubscriptionResponse", null).also {
                    ServiceLocator.getService<LogSender>(AppScope.instance).logWithLevel(
                        LogSender.LogLevel2.ERROR,
                        "[Abonnement][PaymentCB] subscription/pooling/$subscriptionId : state=${response.state}",
                        "subscription/pooling"
                    )
                    throw it
                }
            }
        }
    }
    // Reached only through the break in the "ok" branch, so Idle is the only normal result.
    return SubscriptionState.Idle
}
