// The payment cards' helpers under the names that the card rows import.
package app.cards

import app.factory.cacheStore
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

/** A payment card's icon in the card rows, by its network: Visa's or CB's logo, else the table's card icon. */
@Suppress("UnusedReceiverParameter")
fun FidelityCardInfos.getCardIcon(network: String?) = when (network?.uppercase()) {
    "VISA" -> cacheStore.visaLogo()
    "CB" -> cacheStore.cbIcon()
    else -> cacheStore.getCardIcon()
}

/** The page that the account tab's subscription card opens, as the card deep link finds it on top of the stack. */
typealias CardScreen = subscription2.SubscriptionScreen3
