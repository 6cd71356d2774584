package app.sponsorship

import tech.skot.core.view.ScaleDsl as SpannedText

/**
 * Appends the index followed by a dot to a span list.
 */
internal class IndexedLabelStyle(val index: Int) : (SpannedText.ScaleBuilder) -> Unit {
    override fun invoke(builder: SpannedText.ScaleBuilder) {
        // The trailing space separates the index from the text that follows. For example, 0 gives
        // "0. ".
        builder.text("$index. ")
    }
}
