package app.sponsorship

import tech.skot.core.view.ScaleDsl as SpannedText

/**
 * Applies a plain text span to a span list.
 * @param text the text to be rendered in the span
 */
internal class TextSpan(private val text: String) : (SpannedText.ScaleBuilder) -> Unit {
    override fun invoke(builder: SpannedText.ScaleBuilder) {
        // Appends the text unchanged; callers add any color or font.
        builder.text(text)
    }
}
