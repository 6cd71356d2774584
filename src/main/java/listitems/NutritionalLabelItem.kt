/*
 * List item whose screen is a label layout, built once at construction by sessionManager from the
 * given text and dimension.
 */
package listitems

import app.factory.sessionManager
import app.ui.content.BaseItem
import app.ui.content.ItemDelegate
import app.ui.style.DpDimen

class NutritionalLabelItem(label: String, dimen: DpDimen) : BaseItem() {
    private val layout: LabelLayout = sessionManager.createLabel(dimen, label)

    override fun createScreen(): ItemDelegate {
        return layout
    }

    override fun dispose() {
        super.dispose()
    }
}
