/*
 * Responds to each global layout of the pie chart. It sets the hole radius as a percent of half
 * the chart's width, so a ring labelSize wide stays outside the hole. For example, width 400 and
 * labelSize 40 give (200 − 40) × 100 / 200 = 80. The owner's values are then redrawn.
 */
package app.dashboard2

import android.view.ViewTreeObserver
import app.ui.binding.PieChartBinding

class PieLayoutListener(
    val binding: PieChartBinding,
    val owner: CircularGraphHolder

    ) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        with(binding.chart){
            holeRadius = (( width / 2 - CircularGraphHolder.labelSize ) * 100 / ( width / 2)).toFloat()
        }
        owner.updateChartData(owner.proxy.values)
    }
}
