package ellavio

import app.ui.binding.AddProductCardBinding as PromoItemBinding
import app.widget.ViewUtils

/**
 * Shows or hides the card's product info (nutri-score) section.
 */
internal class AddProductCardInfoVisibilityAction(private val owner: CresResponse) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        val act = (owner.binding as PromoItemBinding).info.root
        ViewUtils.setVisible(act, visible)
    }
}
