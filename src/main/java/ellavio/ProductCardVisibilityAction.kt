/*
 * Shows or hides the container view of the owner's binding. The binding must be an
 * AddProductCardBinding, or the cast throws.
 */
package ellavio

import app.ui.binding.AddProductCardBinding as PromoItemBinding
import app.widget.ViewUtils

internal class ProductCardVisibilityAction(private val owner: CresResponse) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        val act = (owner.binding as PromoItemBinding).container
        ViewUtils.setVisible(act, visible)
    }
}
