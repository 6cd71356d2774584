/*
 * Serializable selected LyfPaymentCard plus a card list; nothing checks that the list contains the
 * selection.
 */
package fr.valtavik.fidelite.model.models.payment

import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import kotlinx.serialization.Serializable

@Serializable
data class ValidatedCards(
    val selectedCard: LyfPaymentCard,
    val cards: List<LyfPaymentCard>
)
