package app.offers

import app.base.launchSafely
import clip.OfferClip
import app.core.AppScope
import app.actions.ServiceLocator
import app.offers4.TitledScreen
import app.tracking.AnalyticsSink
import app.tracking.EventType

// Clips the offer, unless another clipped offer exists: then asks first whether to replace it.
suspend fun OfferBActionCoroutine(screen: OfferDetailsViewModel2) {
    val wallet = screen.connectedFlow as OfferWalletApi
    // The current offer is excluded, so only a different clipped offer triggers the replace
    // prompt.
    val expiring = wallet.walletState.load(null)
        .filter { it.id != screen.offer.id }
        .firstOrNull { it.isClipped }
    if (expiring != null) {
        // toInt truncates: value 10.5, unit "%", label "Coffee" gives "10 % Coffee".
        val label = "${expiring.discount.value.toInt()} ${expiring.discount.unit} ${expiring.label}"
        screen.scrollHost.push(
            TitledScreen(label, ReplaceOfferAction(screen)),
            false
        )
        // Nothing is clipped here; replacing is left to ReplaceOfferAction.
        return
    }
    val clipApi = screen.connectedFlow as OfferWalletApi
    val clip = OfferClip(screen.offer.id, screen.offer.clipKey)
    clipApi.addToWallet(clip)
    ServiceLocator.getService(AppScope.instance, AnalyticsSink::class.java)
        .trackEvent(
            "add_promotion",
            EventType.PromosEvent,
            screen.offer.id,
            emptyList()
        )
    // The session's offers read again from the server, last: the rebuilt offers may release the card.
    (clipApi as ViewTypeCoupon).refreshOffer(screen.offer.id)
}



class ReplaceOfferAction(private val screen: OfferDetailsViewModel2) : () -> Unit {
    override fun invoke() {
        screen.launchSafely(OfferBReplaceCoroutine(screen))
    }
}
