package app.sponsorship

import app.factory.strings
import tech.skot.core.view.ScaleDsl as SpannedText

/**
 * Appends the default text to a span list.
 */
internal object DefaultTextStyle : (SpannedText.ScaleBuilder) -> Unit {
    override fun invoke(builder: SpannedText.ScaleBuilder) {
        // Reads strings.defaultText on each call rather than once.
        builder.text(strings.defaultText)
    }
}
