/*
 * Adds a span in the account store's discount color to a spanned-text builder, filled by
 * NegativePriceLambda with the transaction's minus-prefixed product discounts.
 */
package transactiondetail

import app.factory.accountStore
import app.receipt.TransactionDetail
import tech.skot.core.view.ScaleDsl

class DiscountColoredLambda(
    private val transactionDetail: TransactionDetail
) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.span(accountStore.discountColor, NegativePriceLambda(transactionDetail))
    }
}
