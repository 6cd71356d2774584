/*
 * Model for one bar. It asks sessionManager for a bar state from the colour and percent, with the
 * empty marker on when the percent is zero or below; for example, 0f shows it and 12.5f hides it.
 * model and view() expose that state.
 */
package app.dashboard2

import app.factory.sessionManager
import component.BaseItem
import component.ItemDelegate
import style.ColorTier

class SingleBarModel(
    percent: Float,
    colorInitial : ColorTier
): BaseItem()  {

    val bar = sessionManager.createBarState(
        colorInitial,
        percent,
        percent <= 0
    )

    val model: ItemDelegate
        get() = bar

    override fun onReset() {
        super.onReset()
    }

    override fun view() = model as? tech.skot.core.components.SKComponentVC
}
