/*
 * Shows the card's complementary message spans in their text view, and hides that view whenever
 * the span list is empty.
 */
package loyalty.card

import tech.skot.core.view.SKSpan as DateValue
import coreview.bindText
import viewutils.setVisible

internal class ComplementaryMessageBinder(private val holder: LabelCardHolder) : (List<DateValue>) -> Unit {
    override fun invoke(p1: List<DateValue>) {
        with(holder.binding) {
            complementaryMessage.setVisible(p1.isNotEmpty())
            complementaryMessage.bindText(p1)
        }
    }
}
