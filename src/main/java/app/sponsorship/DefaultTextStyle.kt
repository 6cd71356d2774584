package app.sponsorship

import app.factory.strings
import app.ui.style.SpannedText

/**
 * Appends the default text to a span list.
 */
internal object DefaultTextStyle : (SpannedText.Builder) -> Unit {
    override fun invoke(builder: SpannedText.Builder) {
        // Reads strings.defaultText on each call rather than once.
        builder.text(strings.defaultText)
    }
}
