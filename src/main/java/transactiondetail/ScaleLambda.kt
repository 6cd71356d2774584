/*
 * Appends a payment mode's description to a spanned-text builder, unformatted and without any
 * span.
 */
package transactiondetail

import app.receipt.PaymentMode
import tech.skot.core.view.ScaleDsl

class ScaleLambda(private val style: PaymentMode) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.append(style.description)
    }
}
