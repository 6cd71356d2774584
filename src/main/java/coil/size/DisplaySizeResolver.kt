package coil.size

import android.content.Context

/**
 * A [SizeResolver] that returns the size of the device's screen.
 *
 *
 * NOTE: This will be inaccurate as the app's layout bounds may be smaller than the screen size.
 */
internal data class DisplaySizeResolver(
    private val context: Context
) : SizeResolver {

    override suspend fun size(): Size {
        val displayMetrics = context.resources.displayMetrics
        // PixelSize requires both dimensions above zero, so a zero display metric throws here.
        return PixelSize(width = displayMetrics.widthPixels, height = displayMetrics.heightPixels)
    }
}
