// Stand-in for RollingTextView (com.yy.mobile.rollingtextview, not served by any registry), with the
// members that this project calls, written from its callers: a text view whose changed chars roll
// to their new value, each column through the chars that its char strategy gives.
package com.yy.mobile.rollingtextview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy
import com.yy.mobile.rollingtextview.strategy.DefaultCharStrategy

class RollingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var animationDuration = 750L
    var charStrategy: CharOrderStrategy = DefaultCharStrategy()
    private val charOrders = mutableListOf<String>()
    private var shown: CharSequence = ""
    private var columns: List<List<Char>> = emptyList()
    private var animator: ValueAnimator? = null
    private var progress = 1f
    private var ready = false

    init {
        ready = true
    }

    fun addCharOrder(order: String) {
        charOrders += order
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The super constructor sets the first text before this class's fields exist.
        if (!ready) return
        val old = shown
        val new = text?.toString() ?: ""
        shown = new
        animator?.cancel()
        if (old.isEmpty() || old == new || animationDuration <= 0) return
        // Columns are lined up from the right, so a number that grows a digit keeps its units in place.
        val from = old.padStart(new.length, ' ').takeLast(new.length)
        columns = new.indices.map { charStrategy.charsBetween(from[it], new[it], charOrders) }
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(animationDuration).apply {
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (progress >= 1f || columns.isEmpty() || layout == null) return super.onDraw(canvas)
        val paint = paint.apply { color = currentTextColor }
        val lineHeight = paint.fontSpacing
        var x = compoundPaddingLeft + layout.getLineLeft(0)
        val baseline = baseline.toFloat()
        canvas.save()
        canvas.clipRect(0, extendedPaddingTop, width, height - extendedPaddingBottom)
        for (chars in columns) {
            // The column stands between two of its chars: the one leaving upward and the next coming in.
            val position = progress * (chars.size - 1)
            val index = position.toInt()
            val offset = (position - index) * lineHeight
            canvas.drawText(chars[index].toString(), x, baseline - offset, paint)
            if (index + 1 < chars.size) canvas.drawText(chars[index + 1].toString(), x, baseline + lineHeight - offset, paint)
            x += paint.measureText(chars.last().toString())
        }
        canvas.restore()
    }
}
