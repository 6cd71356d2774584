package loyalty.card

import android.content.Context
import android.util.TypedValue

/** Density-independent sizes in pixels, as the coupon and store views lay them out. */
object DimensionUtils {
    fun toPixels(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}

/** This many density-independent pixels in pixels, unrounded (a card's elevation). */
fun Int.toPixelSize(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)
