/*
 * Draws one indicator bitmap per adapter item in a centered row near the bottom of a RecyclerView.
 * It then draws the active bitmap over the row, following the first visible item's scroll
 * progress, eased by an accelerate-decelerate curve.
 */
package app.widget

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

internal class CarouselDecoration(
    private val activeBitmap: Bitmap,
    private val itemBitmap: Bitmap
) : RecyclerView.ItemDecoration() {

    private companion object {
        val density: Float = Resources.getSystem().displayMetrics.density
        const val MARGIN_DP = 8
    }

    /**
     * 8 dp gap in pixels, used between indicators and below the row.
     */
    private val spacing = (MARGIN_DP * density)
    private val interpolator = AccelerateDecelerateInterpolator()
    private val paint = Paint().apply {
        isAntiAlias = true
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        // Centers the row. With a 1080 px parent, 3 items of 24 px and 21 px spacing, the row is
        // 72 + 42 = 114 wide and startX is 483. With no items, startX is half the width.
        val startX: Float = (parent.width - ((itemBitmap.width * itemCount).toFloat() + max(itemCount - 1, 0) * spacing)) / 2
        val startY: Float = parent.height.toFloat()
        val itemSpace = itemBitmap.width + spacing

        var currentX = startX
        repeat(itemCount) {
            c.drawBitmap(itemBitmap, currentX, startY - (itemBitmap.height + spacing), paint)
            currentX += itemSpace
        }

        // Needs a LinearLayoutManager; any other manager makes this cast throw.
        val layoutManager = parent.layoutManager as LinearLayoutManager

        val position = layoutManager.findFirstVisibleItemPosition()

        if (position == RecyclerView.NO_POSITION) return

        val positionView: View = layoutManager.findViewByPosition(position)!!
        // This is the share of the first visible item scrolled off to the left. Left -540 over
        // width 1080 gives 0.5, which moves the active bitmap half an itemSpace past its slot.
        val offset = positionView.left / -positionView.width.toFloat()

        val positionX = startX + itemSpace * position + offset.let {
            interpolator.getInterpolation(it)
        } * itemSpace

        c.drawBitmap(activeBitmap, positionX, startY - (activeBitmap.height + spacing), paint)
    }
}
