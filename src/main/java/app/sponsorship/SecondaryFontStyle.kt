package app.sponsorship

import app.factory.strings
import tech.skot.core.view.ScaleDsl as SpannedText

/**
 * Appends the secondary text to a span list.
 */
internal object SecondaryFontStyle : (SpannedText.ScaleBuilder) -> Unit {
    override fun invoke(builder: SpannedText.ScaleBuilder) {
        // Reads strings.secondaryText on each call rather than once.
        builder.text(strings.secondaryText)
    }
}
