package app.calberix.recap

import style.SpannedText

/**
 * Replaces the total when handleError runs, in place of a PriceLabel.
 */
object OfflineStatusLabel : (SpannedText.Builder) -> Unit {
    override fun invoke(builder: SpannedText.Builder) {
        builder.append("OFFLINE")
    }
}
