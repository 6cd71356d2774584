/*
 * Shows the header root unless the observed flag is exactly true, so null counts as visible.
 */
package cardheader

import tech.skot.view.extensions.setVisible

class CardHeaderVisibilityRenderer(val view: CardHeaderView) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val hidden = p1 as Boolean?
        val visible = hidden != true
        view.binding.root.setVisible(visible)
    }
}
