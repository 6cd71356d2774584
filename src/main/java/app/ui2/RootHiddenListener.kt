/*
 * Hides the row's root when hidden is true and shows it when false, inverting the flag.
 */
package app.ui2

import app.ui.binding.LabeledIconRowBinding
import app.widget.ViewUtils

internal class RootHiddenListener(private val component: CardHolder) : (Boolean) -> Unit {

    override fun invoke(hidden: Boolean) {
        ViewUtils.setVisible((component.binding as LabeledIconRowBinding).root, !hidden)
    }
}
