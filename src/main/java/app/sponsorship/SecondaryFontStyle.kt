package app.sponsorship

import app.factory.strings
import app.ui.style.SpannedText

/**
 * Appends the secondary text to a span list.
 */
internal object SecondaryFontStyle : (SpannedText.Builder) -> Unit {
    override fun invoke(builder: SpannedText.Builder) {
        // Reads strings.secondaryText on each call rather than once.
        builder.text(strings.secondaryText)
    }
}
