/*
 * Appends the transaction's amount before discounts, formatted with asCasinoPrice, as plain text,
 * with no minus sign or color span.
 */
package transactiondetail

import app.deeplink.asCasinoPrice
import app.receipt.TransactionDetail
import tech.skot.core.view.ScaleDsl

class SpannedAmountLambda(private val transactionDetail: TransactionDetail) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.append(transactionDetail.amountWithoutDiscount.asCasinoPrice())
    }
}
