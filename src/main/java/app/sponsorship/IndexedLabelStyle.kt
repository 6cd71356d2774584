package app.sponsorship

import app.ui.style.SpannedText

/**
 * Appends the index followed by a dot to a span list.
 */
internal class IndexedLabelStyle(val index: Int) : (SpannedText.Builder) -> Unit {
    override fun invoke(builder: SpannedText.Builder) {
        // The trailing space separates the index from the text that follows. For example, 0 gives
        // "0. ".
        builder.text("$index. ")
    }
}
