/*
 * Configures and fills the pie chart of a bound circular graph view. The constructor sets a fixed,
 * non-interactive look with no entry labels, legend or description, and registers a layout
 * listener. updateChartData then turns each value into one slice and one colour and redraws the
 * chart.
 */
package app.dashboard2

import android.content.res.Resources
import androidx.fragment.app.Fragment
import app.ui.binding.PieChartBinding
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import cs.HostActivity
import cs.ViewBinder

class CircularGraphHolder(
    override val proxy: CircularGraphComponent,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PieChartBinding,
) : ViewBinder<PieChartBinding>(proxy, activity, fragment, binding) {


    public companion object {
        /**
         * Sixteen density-independent pixels converted to pixels with the system density; at
         * density 2.0 it is 32.
         */
        val labelSize = Resources.getSystem().displayMetrics.density * 16f

    }

    init {
        val pieChart = this.binding.chart


        val vto = pieChart.viewTreeObserver
        vto.addOnGlobalLayoutListener(PieLayoutListener(binding, this))


        pieChart.setTouchEnabled(false)
        pieChart.setDrawEntryLabels(false)
        pieChart.legend.isEnabled = false
        pieChart.description.isEnabled = false
        pieChart.setDrawRoundedSlices(true)
        pieChart.setDrawHoleEnabled(true)
        pieChart.invalidate()


    }

    fun updateChartData(values: List<ValueChart.Value>) {
        val list = mutableListOf<PieEntry>()
        val listColors = mutableListOf<Int>()
        // Entries and colours are added in the same order, so the i-th colour paints the i-th
        // slice; an empty list gives an empty chart.
        values.forEach { value ->
            list.add(PieEntry(value.value))
            listColors.add(value.color.toColor(context))
        }


        val pieChart = this.binding.chart

        val dataSet = PieDataSet(list, "")
        // the setter converts the dp value to pixels itself
        dataSet.sliceSpace = 2f
        dataSet.setDrawValues(false)
        dataSet.colors = listColors

        val data = PieData(dataSet)

        pieChart.data = data

        pieChart.invalidate()


    }

}
