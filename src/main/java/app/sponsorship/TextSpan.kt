package app.sponsorship

import app.ui.style.SpannedText

/**
 * Applies a plain text span to a span list.
 * @param text the text to be rendered in the span
 */
internal class TextSpan(private val text: String) : (SpannedText.Builder) -> Unit {
    override fun invoke(builder: SpannedText.Builder) {
        // Appends the text unchanged; callers add any color or font.
        builder.text(text)
    }
}
