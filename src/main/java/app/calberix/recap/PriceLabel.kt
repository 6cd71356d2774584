/*
 * Builds a price label: the amount formatted by price(), then the euro suffix added through font
 * with fonts.currency.
 */
package app.calberix.recap

import formatting.price
import injection.fonts
import tech.skot.core.view.ScaleDsl as SpannedText

class PriceLabel(private val amount: Double) : (SpannedText.ScaleBuilder) -> Unit {
    override fun invoke(builder: SpannedText.ScaleBuilder) {
        builder.append(amount.price())
        builder.font(fonts.currency,
            EuroSuffixLabel)
    }
}
