/*
 * Shows or hides the holder's root view according to each Boolean it receives.
 */
package payment.popin

import tech.skot.view.extensions.setVisible as showIf

class CardRootVisibilityAction(private val viewHolder: AddCardViewHolder):(Boolean) -> Unit{
    override fun invoke(p1: Boolean) {
        viewHolder.binding.root.showIf(p1)

    }

}
