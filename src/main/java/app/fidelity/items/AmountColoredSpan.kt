/*
 * Appends the amount, formatted by asCasinoPrice, to the given ScaleBuilder each time it is
 * invoked.
 */
package app.fidelity.items

import app.deeplink.asCasinoPrice
import tech.skot.core.view.ScaleDsl.ScaleBuilder

class AmountColoredSpan(val amount: Double) : (ScaleBuilder) -> Unit {
    override operator fun invoke(t: ScaleBuilder) {
        t.append(amount.asCasinoPrice())
    }
}
