/*
 * Picks EAN-8, EAN-13 or CODE_128 for a code by its length and check digit, then renders it into a
 * layout once that layout has been measured.
 */
package app.widget

import android.graphics.Bitmap
import android.widget.LinearLayout
import com.google.zxing.BarcodeFormat

object BarCodeUtils {
fun isValidEan(code: String): Boolean {

    if (!code.all { it.isDigit() }) return false

    // Weights for even and odd 1-based positions. EAN-8 weights odd positions by 3, other lengths
    // weight even ones by 3. For example, 4006381333931 gives a weighted sum of 89, and 10 - 9 = 1
    // matches its last digit.
    val (index1, index2) = if (code.length == 8) 1 to 3 else 3 to 1

    var sum = 0
    for (i in 0..code.length - 2) {
        val digit = code.substring(i, i + 1).toInt()
        sum += digit * (if ((i + 1) % 2 == 0) index1 else index2)
    }

    var checkDigit = (10 - (sum % 10))
    if (checkDigit == 10) checkDigit = 0

    return checkDigit == code.substring(code.length - 1).toInt()
}

fun showBarCode(layout: LinearLayout, code: String, onBitmap: ((Bitmap) -> Unit)) {
    val format = when (code.length) {
        8 ->  if (isValidEan(code)) BarcodeFormat.EAN_8 else BarcodeFormat.CODE_128
        13 -> if (isValidEan(code)) BarcodeFormat.EAN_13 else BarcodeFormat.CODE_128
        else -> BarcodeFormat.CODE_128
    }

    val vto = layout.viewTreeObserver
    // lateinit lets the callback refer to its own renderer, so it unregisters after the first
    // successful bitmap and later layouts don't re-render.
    lateinit var renderer: BarCodeRenderer
    renderer = BarCodeRenderer(layout, code, format) { bitmap ->
        layout.viewTreeObserver.removeOnGlobalLayoutListener(renderer)
        onBitmap(bitmap)
    }
    vto.addOnGlobalLayoutListener(renderer)
}
}
