package pelberia

import tech.skot.core.components.SKScreenVC

/** The Scan Express screen where a barcode is typed in (AddManualScreen). */
interface AddManualScreenView : SKScreenVC {
    fun reset()
}
