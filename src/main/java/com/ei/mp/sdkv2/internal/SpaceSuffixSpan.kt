/*
 * Span that shows a space after the text it covers, so the space is only visual and the underlying
 * text keeps its typed content.
 */
package com.ei.mp.sdkv2.internal

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Draws the covered text followed by a space.
 */
class SpaceSuffixSpan : ReplacementSpan() {

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Reported width is the covered text plus one space, matching the string draw paints. A
        // mismatch would make later characters overlap or leave a gap.
        return (paint.measureText(" ", 0, 1) + paint.measureText(text, start, end)).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.drawText("${text.subSequence(start, end)} ", x, y.toFloat(), paint)
    }
}
