/*
 * Shows or hides the root of the info section in the owner's binding. The binding must be an
 * AddProductCardBinding, or the cast throws.
 */
package ellavio

import app.ui.binding.AddProductCardBinding as PromoItemBinding
import app.widget.ViewUtils

internal class InfoVisibilityAction(private val owner: CresResponse) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        val act = (owner.binding as PromoItemBinding).info.root
        ViewUtils.setVisible(act, visible)
    }
}
