package app.offers4

/** The scan-a-barcode screen's view: the scanner under an action bar, with a manual-entry button. */
interface ScanEanScreenVC : PaymentView {
    fun onRecycle()
}
