// Stand-in for RollingTextView (com.yy.mobile.rollingtextview, not served by any registry), with the
// members that this project calls, written from its callers: a text view whose changed chars roll
// to their new value. Its columns, their widths and their roll are the app's copies of the library's
// own classes (app/rolling: the manager [e], its model, the animation's updater and end listener).
package com.yy.mobile.rollingtextview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.rolling.RollingAnimationUpdater
import app.rolling.RollingTextAnimationListener
import app.rolling.RollingTextManager
import app.rolling.RollingTextModel
import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy

class RollingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var animationDuration = 750L

    @JvmField
    val e = RollingTextManager(paint, RollingTextModel())

    var charStrategy: CharOrderStrategy
        get() = e.engine.rollingStrategy
        set(value) {
            e.engine.rollingStrategy = value
        }

    private var animator: ValueAnimator? = null

    init {
        // The first text, set by the super constructor, stands without rolling.
        e.setTargetText(text)
        e.d()
    }

    fun addCharOrder(order: String) {
        e.engine.characters.add(order)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The super constructor sets the first text before this class's fields exist.
        @Suppress("SENSELESS_COMPARISON")
        if (e == null) return
        animator?.cancel()
        e.updateFontMetrics()
        e.setTargetText(text ?: "")
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(animationDuration).apply {
            addUpdateListener(RollingAnimationUpdater(this@RollingTextView))
            addListener(RollingTextAnimationListener(this@RollingTextView))
            start()
        }
    }


    override fun onDraw(canvas: Canvas) {
        if (animator?.isRunning != true || layout == null) return super.onDraw(canvas)
        paint.color = currentTextColor
        canvas.save()
        canvas.clipRect(0, extendedPaddingTop, width, height - extendedPaddingBottom)
        canvas.translate(compoundPaddingLeft + layout.getLineLeft(0), baseline.toFloat())
        for (column in e.columns) {
            // The column's char and the next one, moved by the column's offset the way it rolls.
            val across = column.direction.type == 0
            val step = (if (across) column.maxWidth else e.textHeight) * column.direction.speed
            for (next in 0..1) {
                val shift = (next * step - column.currentOffset).toFloat()
                column.drawChar(canvas, column.currentIndex + next, if (across) shift else 0f, if (across) 0f else shift)
            }
            canvas.translate(column.maxWidth + e.columnSpacing, 0f)
        }
        canvas.restore()
    }
}
