/*
 * Takes the first barcode ML Kit reports for a frame and hands its raw value to the scanner's
 * model. An empty list or a null raw value is ignored.
 */
package app.scanner

import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeResultListener(private val barcodeScannerView: BarcodeScannerView) : OnSuccessListener<List<Barcode>> {
    override fun onSuccess(barcodes: List<Barcode>) {
        val barcode = barcodes.firstOrNull()
        if (barcode != null) {
            val valueA = barcode.rawValue ?: return
            barcodeScannerView.proxy.onBarcodeFound(valueA)
        }
    }
}
