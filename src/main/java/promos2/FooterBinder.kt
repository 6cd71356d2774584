/*
 * Shows the holder's footer view only when the span list is non-empty, then writes the spans into
 * it; PromosItemImpl passes it to observe.
 */
package promos2

import tech.skot.core.view.SKSpan as DateValue
import app.text.TextBinder
import app.view.setVisible
import functions.OneArgFunction

internal class FooterBinder(private val holder: PromosViewHolder) : OneArgFunction<List<DateValue>, Unit> {
    override fun invoke(dateValues: List<DateValue>) {
        val textView = holder.binding.footer
        textView.setVisible(dateValues.isNotEmpty())
        TextBinder.setSpannedText(textView, dateValues)
    }
}
