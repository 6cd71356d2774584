package app.scanner

import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import cs.BaseDelegate
import cs.HostActivity
import cs.ViewBinder
import fr.valtavik.fidelite.R

/**
 * enabled gates frame analysis. disable() stops later frames from being scanned, but the camera
 * stays bound.
 */
class BarcodeScannerFactory(
    val barcodeFormats: Set<ScannerConfig.Format>,
    val onBarcodeFound: (String) -> Unit,
    var enabled: Boolean
) : BaseDelegate(), ScannerConfig {
    override fun createViewBinder(
        activity: HostActivity,
        fragment: Fragment?,
        o: Any
    ): ViewBinder<*> {
        val view = o as PreviewView
        return BarcodeScannerView(this, activity, fragment, view)
    }

    override fun reset() {
        throw NullPointerException()
    }

    override fun disable() {
        enabled = false
    }

    override fun layoutId(): Int? {
        // When set, layoutOverride replaces the default scanner layout for every instance.
        return layoutOverride ?: R.layout.sk_scanner
    }

    companion object {
        @JvmField
        var layoutOverride: Int? = null
    }
}

/** The scanner's view under the names that the scan screens' view injector gives it. */
typealias BarcodeScanner = BarcodeScannerFactory

typealias ScanBarCodeScreenView = BarcodeScannerFactory
