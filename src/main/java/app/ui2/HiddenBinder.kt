package app.ui2

import app.widget.ViewUtils

/** Takes the action bar out of the layout while its model holds it hidden. */
class HiddenBinder(private val owner: LayoutCenteredView) : (Boolean?) -> Unit {
    override fun invoke(hidden: Boolean?) {
        ViewUtils.setVisible(owner.binding.root, hidden != true)
    }
}
