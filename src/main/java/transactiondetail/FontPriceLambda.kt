/*
 * Appends a payment mode's value, formatted with asCasinoPrice, to a spanned-text builder as plain
 * text with no span.
 */
package transactiondetail

import app.deeplink.asCasinoPrice
import app.receipt.PaymentMode
import tech.skot.core.view.ScaleDsl

class FontPriceLambda(
    private val style: PaymentMode
) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.append(style.value.asCasinoPrice())
    }
}
