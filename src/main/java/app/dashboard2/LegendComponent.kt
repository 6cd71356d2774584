package app.dashboard2

import app.factory.sessionManager
import cs.BaseItem
import cs.ItemDelegate

/**
 * The state comes from sessionManager for the given legend text and serves as this item's model.
 */
class LegendComponent(legend: String) : BaseItem() {

    private val legendState =
        sessionManager
            .legendView(legend)

    val model: ItemDelegate
        get() = legendState

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun view() = model as? tech.skot.core.components.SKComponentVC
}

/** A week's legend view, as the legend component asks the view injector for it. */
private fun app.factory.ComponentFactory.legendView(legend: String) = createDashboardLegendItem(legend)
