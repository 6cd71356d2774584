/*
 * Shows a generated barcode bitmap in the holder's ivBarCode image view, after casting the
 * holder's binding to BarCodeBinding.
 */
package app.fidelity.items

import android.graphics.Bitmap
import app.ui.binding.BarCodeBinding

internal class BarcodeBitmapBinder(val holder: BarCodeSheetVC) : (Bitmap) -> Unit {
    override fun invoke(result: Bitmap) {
        (holder.binding as BarCodeBinding).ivBarCode.setImageBitmap(result)
    }
}
