/*
 * List item wrapping a single label view that the view injector builds from the label style, the
 * text and onTap. Both content and view return that same view.
 */
package app.offers

import app.core.base.BaseItem
import app.core.base.ItemDelegate
import app.factory.styles
import app.factory.viewInjector

class LabelTapAction(label: String, onTap: () -> Unit) : BaseItem() {
    private val text = viewInjector.labelTapAction(styles.labelStyle(), label, onTap)
    val content: ItemDelegate
        get() = text
    override fun view(): ItemDelegate = content

    override fun onReset() {
        super.onReset()
    }

}
