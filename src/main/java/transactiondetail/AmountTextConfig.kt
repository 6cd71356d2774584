/*
 * Writes the tax amount's value, formatted by asCasinoPrice, as text into the ScaleDsl builder it
 * receives, then returns Unit.
 */
package transactiondetail

import app.deeplink.asCasinoPrice
import app.receipt.TaxAmount
import tech.skot.core.view.ScaleDsl

internal class AmountTextConfig(private val transaction: TaxAmount) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scaleBuilder = p1 as ScaleDsl.ScaleBuilder
        scaleBuilder.apply {
            text(transaction.amount.asCasinoPrice())
        }
        return Unit
    }

}
