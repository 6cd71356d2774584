/*
 * Chart contract that takes a pair of VerticalLegends, each a text with a percent.
 */
package app.dashboard2

import component.ItemDelegate

interface VerticalLegendChart : ItemDelegate {
    fun setVerticalLegends(legends : Pair<VerticalLegend, VerticalLegend>)

    data class VerticalLegend(val text : String, val percent: Float)

}
