package app.sponsorship

import app.factory.colors
import app.ui.style.SpannedText

/**
 * Appends the colored index of a label to a span list
 */
internal class IndexedLabelSpan(val index: Int) : (SpannedText.Builder) -> Unit {
    override fun invoke(builder: SpannedText.Builder) {
        // Index 3 renders "3. " in colors.primary.
        builder.colored(
            colors.primary,
            IndexedLabelStyle(index)
        )
    }
}
