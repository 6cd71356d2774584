package app.mycards

import android.graphics.Bitmap

// Shows the rendered barcode bitmap in the detail screen's code image.
class BarcodeBitmapCallback(
    val screen: CardDetailScreen
) : (Bitmap) -> Unit {
    /**
     * Receives the bitmap that BarCodeUtils.showBarCode renders for the popin's card number.
     */
    override fun invoke(bitmap: Bitmap) {
        screen.c_4.codeImage.setImageBitmap(bitmap)
    }
}
