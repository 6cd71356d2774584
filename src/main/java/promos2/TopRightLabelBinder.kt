/*
 * Mirrors FooterBinder for the top-right label: the view is visible only for a non-empty span
 * list, and setSpannedText writes the spans into it.
 */
package promos2

import tech.skot.core.view.SKSpan as DateValue
import app.text.TextBinder
import app.view.setVisible
import functions.OneArgFunction

internal class TopRightLabelBinder(private val holder: PromosViewHolder) : OneArgFunction<List<DateValue>, Unit> {
    override fun invoke(dateValues: List<DateValue>) {
        val topRightLabel = holder.binding.topRightLabel
        topRightLabel.setVisible(dateValues.isNotEmpty())
        TextBinder.setSpannedText(topRightLabel, dateValues)
    }
}
