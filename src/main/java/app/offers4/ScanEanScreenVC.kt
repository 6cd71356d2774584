package app.offers4

import tech.skot.core.components.SKScreenVC

/** The scan-a-barcode screen's view: the scanner under an action bar, with a manual-entry button. */
interface ScanEanScreenVC : SKScreenVC {
    fun onRecycle()
}
