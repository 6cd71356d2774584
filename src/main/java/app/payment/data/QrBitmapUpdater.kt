/*
 * Shows each bitmap it receives in the binding's code image view.
 */
package app.payment.data

import android.graphics.Bitmap

class QrBitmapUpdater(private val view: CardPaymentViewHolder) : (Bitmap) -> Unit {

    override fun invoke(it: Bitmap) {
        view.binding.imgCode.setImageBitmap(it)
    }
}
