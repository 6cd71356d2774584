package app.calberix.recap

import style.SpannedText

/**
 * Appends a space and the euro sign. PriceLabel renders it in the currency font.
 */
object EuroSuffixLabel : (SpannedText.Builder) -> Unit {
    override fun invoke(builder: SpannedText.Builder) {
        builder.append(" €")
    }
}
