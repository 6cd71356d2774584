/*
 * Turns a receipt Product into a product row delegate. Construction derives the price labels,
 * quantity text, savings label, icon and separator from the product's prices and savings, then
 * passes them to createProductItem on sessionManager and logs the raw values. viewProxy returns
 * the created delegate.
 */
package app.transaction

import zenberix.CompositeDisposable
import app.core.getSurfaceToken
import app.deeplink.formatPrice
import app.factory.sessionManager
import app.factory.strings
import app.receipt.Product
import cs.ItemDelegate
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import tech.skot.core.view.skSpannedString
import hf.StringFormat
import xs.Logger

class TransactionProductItemModel(product: Product, cardInfos: FidelityCardInfos?) : CompositeDisposable(9) {

    override fun viewProxy(): ItemDelegate = item
    private val item: ProductLabelsDelegate

    init {
        val services = sessionManager

        val expenseLabels = skSpannedString {
            // With no discount, a non-negative line price is shown plain. With a discount, the
            // line price is struck through only when both line and net prices are positive;
            // otherwise the span stays empty.
            if (product.discount <= 0.0) {
                if (product.linePrice >= 0.0) {
                    text(product.linePrice.formatPrice())
                }
            } else if (product.linePrice > 0.0 && product.lineNetPrice > 0.0) {
                striked {
                    text(product.linePrice.formatPrice())
                }
            }
        }

        val producName = product.name
        // A quantity of 2.0 is formatted as 2 and 1.5 stays 1.5, and " kg" is appended only for
        // the weight type.
        val forQuantity = product.quantity.let {
            // whole quantities are shown without decimals
            val prefix = if ((it % 1) == 0.0) StringFormat.format(strings.quantityFormat, "${it.toInt()}")
            else StringFormat.format(strings.quantityFormat, "$it")
            prefix + if (product.quantityType == "weight") " kg" else ""
        }


        val savingLabels = if (product.savings > 0.0) {
            skSpannedString {
                text(" + " + product.savings.formatPrice())
            }
        } else null

        // The net price shows under the same condition that struck through the line price, so a
        // discounted row shows the old and new price together. Savings above zero alone decide the
        // savings label, the icon and the separator.
        item = services.createProductItem(
            expenseLabels = expenseLabels,
            secondaryExpenseLabels = savingLabels,
            tertiaryLabel = if (product.discount > 0.0 && product.linePrice > 0.0 && product.lineNetPrice > 0.0) product.lineNetPrice.formatPrice() else null,
            icon = if (product.savings > 0.0) getSurfaceToken(cardInfos) else null,
            nameLabel = producName,
            quantityLabel = forQuantity,
            showSeparator = product.savings > 0.0,
        )

        val txt = "Name=${product.name}" +
                "\n" + "savings=${product.savings}" +
                "\n" + "linePrice=${product.linePrice}" +
                "\n" + "lineNetPrice=${product.lineNetPrice}" +
                "\n" + "discount=${product.discount}"

        Logger.tag("TransactionProductItem")
        Logger.log(txt)
    }
}
