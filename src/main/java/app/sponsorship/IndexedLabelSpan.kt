package app.sponsorship

import app.factory.colors
import tech.skot.core.view.ScaleDsl as SpannedText

/**
 * Appends the colored index of a label to a span list
 */
internal class IndexedLabelSpan(val index: Int) : (SpannedText.ScaleBuilder) -> Unit {
    override fun invoke(builder: SpannedText.ScaleBuilder) {
        // Index 3 renders "3. " in colors.primary.
        builder.colored(
            colors.primary,
            IndexedLabelStyle(index)
        )
    }
}
