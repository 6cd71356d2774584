/*
 * Shows the row's right icon from the given icon's drawable resource, or hides the view when the
 * icon is null.
 */
package app.ui2

import app.ui.binding.LabeledIconRowBinding
import tech.skot.core.view.Icon
import app.widget.ViewUtils

internal class RightIconUpdater(private val component: CardHolder) :
    (Icon?) -> Unit {

    override fun invoke(icon: Icon?) {
        val iconView = (component.binding as LabeledIconRowBinding).rightIcon
        if (icon != null) {
            iconView.setImageResource(icon.res)
            ViewUtils.setVisible(iconView, true)
        } else {
            // On null, the previous image stays set on the now-hidden view.
            ViewUtils.setVisible(iconView, false)
        }
    }
}
