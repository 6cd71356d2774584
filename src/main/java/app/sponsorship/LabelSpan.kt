package app.sponsorship

import app.factory.colors
import app.ui.style.SpannedText

/**
 * Appends a colored label text to a span list
 */
internal class LabelSpan(private val label: String) : (SpannedText.Builder) -> Unit {
    override fun invoke(builder: SpannedText.Builder) {
        // The text is wrapped in colors.secondary.
        builder.colored(
            colors.secondary,
            TextSpan(label)
        )
    }
}
