package pelberia

import android.graphics.Bitmap

/** Shows the night-code screen's rendered barcode bitmap in its code image ([NightCodeScreen]'s holder). */
class BitmapUpdateLambda(private val holder: NightCodeActionBarHolder) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        holder.binding.imgCode.setImageBitmap(bitmap)
    }
}
