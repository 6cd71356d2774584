package app.payment

import app.deeplink.asCasinoPrice
import tech.skot.core.view.ScaleDsl

/** The fee screen's fee line: the fee for the entered amount, as a price. */
class OptionLine(private val amount: Double) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(s: ScaleDsl.ScaleBuilder) {
        s.text(amount.asCasinoPrice())
    }
}
