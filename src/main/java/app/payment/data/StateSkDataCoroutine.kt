/*
 * Turns a payment mode and barcode state into the content to show for the selected card, checking
 * conditions in a fixed order. An expired selected card takes precedence over every mode. Direct
 * then goes straight to toBarContent. Split and Differed each need their limits entry, then the
 * matching card option, then a positive maximum, before the barcode content is built.
 */
package app.payment.data

import app.payment.isExpired
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.brirorix.model.LyfPaymentOption

internal class StateSkDataCoroutine(private val model: CardWithPaymentHelper) {

    suspend operator fun invoke(it: Pair<LyfPaymentMode, CardWithPaymentHelper.BarState>): CardWithPaymentHelper.BarContent {
        val mode: LyfPaymentMode = it.first
        val barcode: CardWithPaymentHelper.BarState = it.second
        val currentCard: LyfPaymentCard? = CardWithPaymentHelper.findSelectedCard(model)
        // When no card is selected, the card is not treated as expired, so the flow falls through
        // to the mode checks.
        val element: CardWithPaymentHelper.BarContent = if ((currentCard != null) && currentCard.isExpired()) {
            CardWithPaymentHelper.BarContent.CardExpired(paymentMode = mode)
        } else when (mode) {
            LyfPaymentMode.Direct -> {
                CardWithPaymentHelper.toBarContent(model, barcode, mode)
            }

            LyfPaymentMode.Split -> {
                val paymentLimits = model.paymentLimits
                // Both limits that are not loaded yet (null) and a missing cb4x entry give
                // UnavailableError.
                if (paymentLimits?.cb4x == null) {
                    CardWithPaymentHelper.BarContent.UnavailableError(paymentMode = mode)
                } else {
                    val currentCard = CardWithPaymentHelper.findSelectedCard(model)
                    // With no selected card the option list is empty, so this path returns
                    // DisabledError.
                    if (!(currentCard?.paymentOptions
                            ?: emptyList<LyfPaymentOption>()).contains(LyfPaymentOption.P4X)
                    ) {
                        CardWithPaymentHelper.BarContent.DisabledError(paymentMode = mode)
                    } else {
                        val paymentLimits = model.paymentLimits
                        // A missing max counts as unlimited. A max of 0.0 or below, such as -5.0,
                        // gives MaxLimitReachedError, while a max of 0.01 goes on to toBarContent.
                        val max = paymentLimits?.cb4x?.max ?: Double.MAX_VALUE

                        if (max <= 0.0) {
                            CardWithPaymentHelper.BarContent.MaxLimitReachedError(paymentMode = mode)
                        } else {
                            CardWithPaymentHelper.toBarContent(model, barcode, mode)
                        }
                    }
                }
            }

            is LyfPaymentMode.Differed -> {
                val paymentLimits = model.paymentLimits
                // Same order of checks as Split, but on the deferred limits and the PDIFF option.
                if (paymentLimits?.deferred == null) {
                    CardWithPaymentHelper.BarContent.UnavailableError(paymentMode = mode)
                } else {
                    val currentCard = CardWithPaymentHelper.findSelectedCard(model)
                    if (!(currentCard?.paymentOptions
                            ?: emptyList<LyfPaymentOption>()).contains(LyfPaymentOption.PDIFF)
                    ) {
                        CardWithPaymentHelper.BarContent.DisabledError(paymentMode = mode)
                    } else {
                        val paymentLimits = model.paymentLimits
                        val max = paymentLimits?.deferred?.max ?: Double.MAX_VALUE
                        if (max <= 0.0) {
                            CardWithPaymentHelper.BarContent.MaxLimitReachedError(paymentMode = mode)
                        } else {
                            CardWithPaymentHelper.toBarContent(model, barcode, mode)
                        }
                    }
                }
            }
        }
        return element
    }
}
