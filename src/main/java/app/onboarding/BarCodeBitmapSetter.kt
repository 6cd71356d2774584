/*
 * Callback that shows a rendered barcode bitmap in the card's imgCode.
 */
package app.onboarding

import android.graphics.Bitmap

class BarCodeBitmapSetter(private val view: FidelityCardView) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        view.binding.imgCode.setImageBitmap(bitmap)
    }
}
