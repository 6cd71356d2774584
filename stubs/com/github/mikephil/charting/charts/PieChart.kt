// Stand-in for the MPAndroidChart pie chart (com.github.mikephil.charting, not served by any
// registry), with the members that this project calls, written from its callers: it draws each
// slice of its data in the slice's colour, clockwise from the top, as a ring when the hole is on.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.data.PieData
import kotlin.math.min

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** A part of the chart that can be switched off (legend, description); this stand-in draws neither. */
    class Component {
        var isEnabled = true
    }

    val legend = Component()
    val description = Component()
    var data: PieData? = null

    /** The hole's radius in percent of the chart's radius. */
    var holeRadius = 50f

    private var touchEnabled = true
    private var drawHole = true
    private var roundedSlices = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    /** The entries here carry no label, so there is none to draw either way. */
    fun setDrawEntryLabels(enabled: Boolean) {}

    fun setDrawHoleEnabled(enabled: Boolean) {
        drawHole = enabled
    }

    fun setDrawRoundedSlices(enabled: Boolean) {
        roundedSlices = enabled
    }

    override fun onTouchEvent(event: MotionEvent) = touchEnabled && super.onTouchEvent(event)

    override fun onDraw(canvas: Canvas) {
        val set = data?.dataSet ?: return
        val total = set.entries.sumOf { it.value.toDouble() }.toFloat()
        if (total <= 0f || set.colors.isEmpty()) return
        val radius = min(width, height) / 2f
        val ring = if (drawHole) radius * (1 - holeRadius / 100f) else 0f
        val inset = if (drawHole) ring / 2 else 0f
        bounds.set(width / 2f - radius + inset, height / 2f - radius + inset, width / 2f + radius - inset, height / 2f + radius - inset)
        paint.style = if (drawHole) Paint.Style.STROKE else Paint.Style.FILL
        paint.strokeWidth = ring
        paint.strokeCap = if (drawHole && roundedSlices) Paint.Cap.ROUND else Paint.Cap.BUTT
        // The gap between slices, and the round ends' overhang, as angles on the drawn circle.
        val drawnRadius = radius - inset
        val gap = Math.toDegrees((set.sliceSpace / drawnRadius).toDouble()).toFloat()
        val caps = if (paint.strokeCap == Paint.Cap.ROUND) Math.toDegrees((ring / drawnRadius).toDouble()).toFloat() else 0f
        var start = -90f
        set.entries.forEachIndexed { index, entry ->
            val sweep = entry.value / total * 360f
            paint.color = set.getColor(index)
            val drawn = sweep - gap - caps
            if (drawn > 0f) canvas.drawArc(bounds, start + (gap + caps) / 2, drawn, !drawHole, paint)
            start += sweep
        }
    }
}
