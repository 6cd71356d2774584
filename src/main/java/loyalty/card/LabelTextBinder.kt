/*
 * Writes the card's label spans into the label text view, which, unlike the sub label, is never
 * hidden when the list is empty.
 */
package loyalty.card

import tech.skot.core.view.SKSpan as DateValue
import coreview.bindText

internal class LabelTextBinder(private val holder: LabelCardHolder) : (List<DateValue>) -> Unit {
    override fun invoke(p1: List<DateValue>) {
        holder.binding.label.bindText(p1)
    }
}
