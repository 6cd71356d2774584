/*
 * Builds the display infos of the user's fidelity card from the network Me model, copying fields
 * one to one except the card type, which goes through toCardProduct.
 */
package app.business

import app.mapper.toCardProduct
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import fr.valtavik.fidelite.model.network.models.Me

// Maps the user's fidelity card to its display infos.
internal class FidelityCardInfosContinuation(private val me: Me) {
    /**
     * Reads me.fidelityCard on each call, so every invocation builds a new FidelityCardInfos.
     */
    operator fun invoke(): FidelityCardInfos {
        val fidelityCard = me.fidelityCard
        val cardInfos = FidelityCardInfos(
            id = fidelityCard.id,
            cardType = fidelityCard.card_type.toCardProduct(),
            shortFid = fidelityCard.short_fid,
            isCancelled = fidelityCard.is_cancelled,
            sapCode = fidelityCard.sap_code
        )
        return cardInfos
    }
}
