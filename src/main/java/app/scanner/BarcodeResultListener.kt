package app.scanner

import fa.e_2

class BarcodeResultListener(private val barcodeScannerView: BarcodeScannerView) : e_2<List<we.a_2>> {
    override fun a(barcodes: List<we.a_2>) {
        // Only the first detected barcode is reported. An empty list or a null value reports
        // nothing.
        val barcode = barcodes.firstOrNull()
        if (barcode != null) {
            val valueA = barcode.a.b() ?: return
            barcodeScannerView.proxy.onBarcodeFound(valueA)
        }
    }
}
