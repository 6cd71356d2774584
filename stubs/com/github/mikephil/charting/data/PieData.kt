// Stand-in for the MPAndroidChart pie data classes (com.github.mikephil.charting, not served by any
// registry): an entry's value, a data set's entries and slice settings, and the data a chart shows,
// with the members that this project calls, written from its callers.
package com.github.mikephil.charting.data

import android.content.res.Resources

/** One slice's value. */
class PieEntry(val value: Float)

/** The slices of a pie chart: their values, colours (one per slice, in order) and the gap between them. */
class PieDataSet(val entries: List<PieEntry>, val label: String) {
    var colors: List<Int> = emptyList()

    /** The gap between two slices: set in dp, kept in pixels. */
    var sliceSpace = 0f
        set(dp) {
            field = dp * Resources.getSystem().displayMetrics.density
        }

    /** This stand-in draws no values on the slices; its caller turns them off. */
    fun setDrawValues(enabled: Boolean) {}

    fun getColor(index: Int): Int = colors[index % colors.size]
}

/** What a pie chart shows: one data set. */
class PieData(val dataSet: PieDataSet)
