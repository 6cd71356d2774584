package app.calberix.recap

import formatting.price
import injection.fonts
import style.SpannedText

/**
 * Appends the formatted amount, then the euro suffix in the currency font.
 */
class PriceLabel(private val amount: Double) : (SpannedText.Builder) -> Unit {
    override fun invoke(builder: SpannedText.Builder) {
        builder.append(amount.price())
        builder.font(fonts.currency,
            EuroSuffixLabel)
    }
}
