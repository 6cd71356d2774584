package app.payment

import app.cache.DataSource
import app.fidelity.model.CardFamily
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard

/** What the card-confirmation screen asks of its model: the loyalty card's family, and the card to confirm. */
interface AddCbConfirmInteractor {
    val userFidType: DataSource<CardFamily>

    /** Null when payments hold no card of [cardId]. */
    suspend fun findPaymentCard(cardId: String): LyfPaymentCard?
}
