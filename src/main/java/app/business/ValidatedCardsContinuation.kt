package app.business

import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCardStatus
import fr.valtavik.fidelite.model.models.payment.ValidatedCards

// Keeps the validated cards and selects the one matching the selected id, else the first one.
// Returns null when no card is validated.
internal class ValidatedCardsContinuation(private val pair: Pair<List<LyfPaymentCard>, String?>) {
    operator fun invoke(): ValidatedCards? {
        val (paymentCards, selectedId) = pair
        val validatedCards = paymentCards.filter {
            it.status == LyfPaymentCardStatus.VALIDATED
        }
        // The emptiness check must come first because first() throws on an empty list. A null or
        // unmatched selectedId falls back to the first validated card.
        val validatedCard = validatedCards
            .takeIf(List<LyfPaymentCard>::isNotEmpty)
            ?.let { cards ->
                cards.find { card ->
                    card.id == selectedId
                } ?: cards.first()
            }
        val result = validatedCard?.let { card ->
            ValidatedCards(card, validatedCards)
        }
        return result
    }
}
