// The framework's classes under the other names this package's callers give them.
package app.format

typealias CategoryColor = tech.skot.core.view.Color

/** [template] with the card number put in its place. */
object FidelityCardNumberFormatter {
    fun format(template: String, cardNumber: String): String = text.StringFormat.format(template, cardNumber)
}

/** This template with [arg] put in its place. */
fun String.formatTemplate(arg: Any?): String = text.StringFormat.format(this, arg)

/** A template text's segments in the looks of [formats], as the offer zoom builds its text. */
object SegmentBuilder {
    fun build(text: String, formats: Array<out tech.skot.core.view.SKSpan.Format>) = tech.skot.core.view.SpanListFactory.spanListWithParts(text, formats)
}
