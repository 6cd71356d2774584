package app.subscription3

import android.graphics.Bitmap

/** Sets the bitmap on the barcode image view. */
class BarcodeImageSetter(private val holder: BarCodePopin) : (Bitmap) -> Unit {

    /**
     * Callback for the generated barcode bitmap; it replaces any image already shown.
     */
    override fun invoke(bm: Bitmap) {
        holder.binding.imgCode.setImageBitmap(bm)
    }
}
