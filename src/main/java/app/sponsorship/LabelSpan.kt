package app.sponsorship

import app.factory.colors
import tech.skot.core.view.ScaleDsl as SpannedText

/**
 * Appends a colored label text to a span list
 */
internal class LabelSpan(private val label: String) : (SpannedText.ScaleBuilder) -> Unit {
    override fun invoke(builder: SpannedText.ScaleBuilder) {
        // The text is wrapped in colors.secondary.
        builder.colored(
            colors.secondary,
            TextSpan(label)
        )
    }
}
