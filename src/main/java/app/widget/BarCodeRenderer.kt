/*
 * Turns a text code into a black-and-white bitmap sized to a view. Each global layout pass encodes
 * the code at the view's current size, copies every matrix cell into an ARGB bitmap and passes it
 * to the callback, which must unregister the listener to stop further renders.
 */
package app.widget

import android.graphics.Bitmap
import android.graphics.Color
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.google.zxing.MultiFormatWriter as MatrixWriter
import logging.AppLogger
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix

internal class BarCodeRenderer(
    private val view: LinearLayout,
    private val code: String,
    private val format: BarcodeFormat,
    private val onBitmap: (Bitmap) -> Unit,
) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        try {
            // An unmeasured view has width or height 0, so createBitmap throws; the error is only
            // logged, and a later layout pass tries again.
            val bitMap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val bitMatrix: BitMatrix =
                MatrixWriter().encode(
                    code,
                    format,
                    view.width,
                    view.height
                )
            repeat(view.width) { x ->
                repeat(view.height) { y ->
                    bitMap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            onBitmap(bitMap)
        } catch (err: Exception) {
            AppLogger.error("generateBarCode : " + err.message, err)
        }
    }

}
