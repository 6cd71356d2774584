/*
 * Clips an offer for its owner and then reports success. Inside runInScope it fetches the offer,
 * clips it with an OfferKey built from the id, code and payload, and logs an add_promotion event.
 * After that block it moves the owner to LoadingState and shows the success alert.
 */
package app.offers

import app.actions.ServiceLocator
import app.clip.OfferKey
import app.core.AppScope
import app.core.runInScope
import tech.skot.core.components.presented.SKAlert as AlertSpec
import app.factory.strings
import app.tracking.AnalyticsSink
import app.tracking.EventType

/**
 * The owner's declaration must be an OfferRemoteSource, or both casts in invoke throw.
 */
class ClipOfferCoroutine(
    private val owner: OfferTypeA,
    private val successMessage: String?,
    private val offerId: String,
    private val offerCode: String,
    private val payload: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        runInScope {
            (owner.declaration as OfferRemoteSource).fetchOffer(offerId)
            (owner.declaration as OfferRemoteSource).clipOffer(OfferKey(offerId, offerCode, payload = payload))
            val analytics = ServiceLocator.get(AppScope.injector, AnalyticsSink::class.java)
            analytics.logEvent("add_promotion", EventType.PromosEvent, offerId, emptyList())
            ServiceLocator.get(AppScope.injector, AnalyticsSink::class.java)
                .logEvent("add_promotion", EventType.PromosEvent, offerId, emptyList())
        }
        owner.gotoState(OfferTypeA.OfferTypeAState.LoadingState)
        // A null successMessage falls back to strings.clipSuccessMessage, and the main button
        // dismisses the owner's dialog host.
        owner.dialogHost.showAlert(
            strings.clipSuccessTitle,
            successMessage ?: strings.clipSuccessMessage,
            true,
            mainButton = AlertSpec.ErrorAction(strings.clipSuccessButton) { owner.dialogHost.dismiss() },
        )
    }
}
