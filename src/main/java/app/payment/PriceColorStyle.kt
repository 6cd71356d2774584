/*
 * Writes the formatted total, or a fixed literal label when the total is zero or negative.
 */
package app.payment

import tech.skot.core.view.ScaleDsl
import app.deeplink.formatPrice
import kotlin.jvm.internal.Ref

class PriceColorStyle(private val total: Ref.DoubleRef) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(p1: ScaleDsl.ScaleBuilder) {
        // The ref is read at each call, so a total updated after construction is shown; 0.0 takes
        // the literal branch.
        p1.text(if (total.element > 0) formatPrice(total.element) else "Gratuit!") }
}
