/*
 * Builds a list item for one transaction. Its delegate is a ReceiptPresenter that the session
 * manager creates once, from the transaction's fields and an articles string.
 */
package faq

import app.components.ItemDelegate
import app.components.BaseItem
import app.deeplink.capitalizeFirst
import app.deeplink.capitalizeWords
import app.deeplink.formatPrice
import app.factory.ServicesKt
import dateformat.DateFormatters
import fr.valtavik.fidelite.model.models.transactions.Transaction
import transactions.ui.savings

class TransactionReceiptItem(
    transaction: Transaction,
    articles: String
) : BaseItem() {

    /**
     * The title uses fallbackName when receiptId is empty, otherwise name, lowercased and then
     * word-capitalized. The price shows only for a positive amount. The gain shows for any nonzero
     * savings, with "+ " only when positive: savings of 2.5 give "+ " and the formatted 2.5, while
     * -1.0 gives the formatted value alone.
     */
    val receiptPresenter: ReceiptPresenter = ServicesKt.sessionManager.createReceiptPresenter(
        state = articles,
        date = DateFormatters.longDayMonth.format(transaction.date).capitalizeFirst(),
        price = transaction.amount.formatPrice(),
        showPrice = transaction.amount > 0,
        title = if(transaction.receiptId.isEmpty()) transaction.fallbackName.lowercase().capitalizeWords()
        else transaction.name.lowercase().capitalizeWords(),
        gain = "${if (transaction.savings > 0) "+ " else ""}${transaction.savings.formatPrice()}",
        showGain = transaction.savings != 0.0
    )

    /**
     * Hands out the same presenter built at construction, so every call returns one instance.
     */
    override fun getDelegate(): ItemDelegate = receiptPresenter

    override fun onRelease() {
        super.onRelease()
    }
}
