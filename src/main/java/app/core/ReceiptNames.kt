// The loyalty card's mark on a receipt's lines, under the names that the receipt rows call it by.
package app.core

import app.factory.cacheStore
import app.fidelity.model.CardVariant
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

/** The card's mark: the loyalty card's when the user has one, the no-card one otherwise. */
fun getSurfaceToken(cardInfos: FidelityCardInfos?) =
    if (cardInfos != null && cardInfos.cardType != CardVariant.NONE) cacheStore.fidCardPrimary() else cacheStore.noFidCardPrimary()

object TypeHelper {
    fun cardLogo(cardInfos: FidelityCardInfos?) = getSurfaceToken(cardInfos)
}
