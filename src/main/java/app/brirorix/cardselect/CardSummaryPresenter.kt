/*
 * Shows one payment card as a tab summary row, built from the tap callback and an empty spanned
 * string. bindCard fills every field on each call, so binding another card overwrites the previous
 * one. Expired cards get the attention icon and a coloured, templated expiry line. Other cards get
 * a masked number, a coloured separator and the expiry. showCard and the companion invoke only
 * forward to bindCard and the constructor.
 */
package app.brirorix.cardselect

import androidx.biometric.q0_2

import app.cards.getCardIcon
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.viewInjector
import app.format.formatTemplate
import app.payment.isExpired
import app.strings.stripMask
import tech.skot.core.view.skSpannedString
import app.time.TimeZoneRef
import app.time.Timestamp
import app.time.format.monthYearFormat
import app.time.toDateTime

import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

class CardSummaryPresenter(
    onTap: () -> Unit,
) : TabPagerAdapter(0) {

    val tabDelegate = viewInjector.tabView(onTap, skSpannedString {})
    override val view get() = tabDelegate

    /**
     * Converts the epoch-millisecond expiration to a local date and formats its month and year; a
     * null expiration gives "???".
     */
    private fun formatExpiry(card: LyfPaymentCard): String {
        return card.expirationDate?.let { expiration ->
            val date = Timestamp.fromEpochMillis(expiration).toDateTime(TimeZoneRef.local).date
            monthYearFormat.format(date)
        } ?: "???"
    }

    /** [bindCard] under the name the anti-waste payment screen calls it by. */
    fun showCard(paymentCard: LyfPaymentCard, fidCard: FidelityCardInfos) = bindCard(paymentCard, fidCard)

    /** Built with its tap under the name the anti-waste payment screen passes it by. */
    companion object {
        // Inside this body the type name with a lambda resolves to the constructor, so this does
        // not call itself.
        operator fun invoke(onCardChosen: () -> Unit) = CardSummaryPresenter(onCardChosen)
    }

    fun bindCard(paymentCard: LyfPaymentCard, fidCard: FidelityCardInfos) {
        // True exactly when the card is expired; it picks both the attention icon and which number
        // line is built.
        val isLoading = paymentCard.isExpired
        val icon = fidCard.getCardIcon(paymentCard.paymentCardNetwork)
        tabDelegate.icon = icon
        // Each bind makes the row visible again, even if it was hidden before.
        tabDelegate.isCardVisible = true
        tabDelegate.iconAttentionVisible = isLoading
        // A null from q0_2.b becomes an empty title instead of failing.
        tabDelegate.title = q0_2.b(paymentCard.additionalData) ?: ""
        tabDelegate.number =
            if (isLoading) {
                skSpannedString {
                    colored(accountStore.colorSpan) {
                        append(analyticsTracker.color.formatTemplate(formatExpiry(paymentCard)))
                    }
                }
            } else {
                skSpannedString {
                    // The PAN is passed through stripMask with "*" after a "*** " prefix; a null
                    // PAN yields "*** ???", followed by " I " and the expiry.
                    append("*** " + (paymentCard.truncatedPAN?.stripMask("*") ?: "???"))
                    colored(accountStore.iconSpan) {
                        append(" I ")
                    }
                    append(formatExpiry(paymentCard))
                }
            }
    }
}
