/*
 * Callback that shows the bitmap it is given in the screen's barcode image view.
 */
package calberix

import android.graphics.Bitmap

internal class BitmapSetter(private val screen: BrdPaymentScreen) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        screen.binding.barcodeImage.setImageBitmap(bitmap)
    }
}
