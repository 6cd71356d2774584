/*
 * Wraps a two-label row, built once at construction by the view injector, as a list item whose
 * delegate is always that row.
 */
package app.casino.checkitem

import base.BaseItem
import base.ItemDelegate
import design.DrawableRef

/**
 * Item constitué de 2 textes
 */
class DoubleLabelItem(
    bottomLabel: String,
    topLabel: String,
    onTap: () -> Unit,
    icon: DrawableRef,
    showTopSeparator: Boolean,
) : BaseItem() {
    /**
     * Created eagerly, so repeated createDelegate calls return the same instance.
     */
    val row = factory.viewInjector.createEvalItem(bottomLabel, topLabel, onTap, icon, showTopSeparator)
    override fun createDelegate(): ItemDelegate {
        return row
    }

    override fun onRemove() {
        super.onRemove()
    }

}
