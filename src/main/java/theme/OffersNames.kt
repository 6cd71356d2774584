// The offer cards' styles under the names that the new offers screen reads them by.
package theme

object Palettes {
    /** The text that a card of [style] shows below its content: none for the new offers' cards, as the offer zooms build it. */
    @Suppress("UNUSED_PARAMETER")
    fun colorsOf(style: Any?) = app.style.SpanListFactory.skSpannedString(app.ui2.EmptySpanBuilder)
}
