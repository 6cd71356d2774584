/*
 * Writes an amount into a styled text builder: the number in the amount font, followed by a euro
 * sign.
 */
package app.mycards

import di.fidelityStore
import tech.skot.core.view.ScaleDsl

class EuroAmountSpan(amount: Double) : (ScaleDsl.ScaleBuilder) -> Unit {
    private val amount: Double = amount

    override fun invoke(scaleBuilder: ScaleDsl.ScaleBuilder) {
        scaleBuilder.font(fidelityStore.amountFont(), AmountFormatBlock(amount))
        scaleBuilder.append("€")
    }
}
