/*
 * Shows the sub label spans in their text view and hides the view when the list is empty, in the
 * same way as the complementary message.
 */
package loyalty.card

import tech.skot.core.view.SKSpan as DateValue
import coreview.bindText
import viewutils.setVisible

internal class SubLabelTextBinder(private val holder: LabelCardHolder) : (List<DateValue>) -> Unit {
    override fun invoke(subLabelBuilder: List<DateValue>) {
        with(holder.binding.subLabel) {
            setVisible(subLabelBuilder.isNotEmpty())
            bindText(subLabelBuilder)
        }
    }
}
