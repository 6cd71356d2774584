/*
 * Builds the header delegate of a transaction. Construction picks a card icon from the card type
 * and turns the date into a capitalised label followed by a second label text. It then passes
 * these, with the formatted amounts and store name, to sessionManager, which creates the delegate
 * that viewProxy returns.
 */
package app.transaction

import zenberix.GroupDisposable
import app.deeplink.capitalizeWords
import app.deeplink.formatPrice
import app.factory.ComponentFactory
import app.factory.colors
import app.factory.icons
import app.factory.labels
import app.factory.sessionManager
import app.fidelity.model.CardVariant
import bs.DateFormatter
import cs.ItemDelegate
import gq.ActionListener
import tech.skot.core.view.SKSpan as DateValue
import gs.buildSpans

internal class TransactionHeaderItem(
    showFidelityInfo: Boolean,
    amount: Double,
    totalDiscount: Double,
    cardType: CardVariant,
    savings: Double,
    storeName: String,
    date: ActionListener
) : GroupDisposable(7) {

    private val item: CreateAccountContract

    override fun viewProxy(): ItemDelegate = item

    init {
        val cacheStore: ComponentFactory = sessionManager
        // This when is exhaustive over CardVariant, so a new variant won't compile until it is
        // mapped: the loyalty cards take the classic icon, the credit cards the premium one and
        // their gold versions the gold one.
        val fidelityIcon = when (cardType) {
            CardVariant.FID, CardVariant.FID_SALARIE -> icons.classicIcon
            CardVariant.BCA_GOLD, CardVariant.BCA_SALARIE_GOLD -> icons.goldIcon
            CardVariant.BCA, CardVariant.BCA_SALARIE -> icons.premiumIcon
            CardVariant.NONE -> icons.cardIcon
        }

        // replaceFirstChar upper-cases only a lowercase first letter, as with a day name from the
        // EEEE pattern: lundi becomes Lundi.
        val dateLabel = dateFormatter.value.format(date)
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

        // The first span builder takes the standard kind in the primary text colour, and the
        // second adds labels.labelText in the secondary colour.
        val headerLabel = buildSpans(
            dateLabel,
            arrayOf(
                DateValue.Builder(
                    kind = DateValue.Kind.Standard,
                    colorAttributeRes = colors.primaryText,
                ),
                DateValue.Builder(
                    kind = DateValue.Text(labels.labelText),
                    colorAttributeRes = colors.secondaryText,
                )
            )
        )

        // The discount gets a minus prefix and the savings a plus prefix. The store name is
        // lowercased before capitalizeWords runs, so an all-caps name is handled the same as any
        // other.
        item = cacheStore.createTransactionHeader(
            logoIcon = fidelityIcon,
            headerLabel = headerLabel,
            showFidelityInfo = showFidelityInfo,
            bigAmount = amount.formatPrice(),
            fidelityPoints = "+ " + savings.formatPrice(),
            storeName = storeName.lowercase().capitalizeWords(),
            md = "- " + totalDiscount.formatPrice()
        )
    }

    companion object {
        /**
         * lazy builds the single shared formatter only when the first header is created; the
         * quoted parts of the pattern are literal text.
         */
        private val dateFormatter = lazy { DateFormatter("EEEE dd MMMM yyyy' ##- 'HH'h'mm") }
    }
}
