/*
 * Model for a pair of bars. Each colour and percent pair becomes a SingleBarModel, and the two bar
 * states are combined by sessionManager.createDualBarsState.
 */
package app.dashboard2

import app.factory.sessionManager
import component.BaseItem
import style.ColorTier

class DualBarsModel(
    bar1Color : ColorTier,
    bar1Percent: Float,
    bar2Color: ColorTier,
    bar2Percent: Float
) : BaseItem() {

    /**
     * SingleBarModel takes the percent before the colour, the reverse of this constructor's order.
     */
    val bar1 = SingleBarModel(
        bar1Percent,
        bar1Color
    )

    val bar2 = SingleBarModel(
        bar2Percent,
        bar2Color
    )

    val model = sessionManager.createDualBarsState(bar1.bar , bar2.bar)

    /**
     * Both bars are reset before this item's own reset runs.
     */
    override fun onReset() {
        bar1.onReset()
        bar2.onReset()

        super.onReset()
    }

    override fun view() = model as? tech.skot.core.components.SKComponentVC
}
