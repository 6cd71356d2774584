package app.scanner

import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import components.BaseItem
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

    /** [disable] under the name the card scan calls. */
    fun stopScanning() = disable()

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

/** The barcode formats that a scan asks for, each with its scanner format (ML Kit's flag: EAN-13 32, EAN-8 64, Code 128 1, QR code 256). */
object Scanner {
    enum class Kind(val format: ScannerConfig.Format) {
        Ean13(ScannerConfig.Format.Type32),
        Code128(ScannerConfig.Format.Type1),
        QrCode(ScannerConfig.Format.Type256),
        Ean8(ScannerConfig.Format.Type64),
    }
}

/** The formats under the names that the Scan Express scan page gives them. */
object DetectorConfig {
    object Format {
        val Ean13CodeFormat = Scanner.Kind.Ean13
        val Ean8CodeFormat = Scanner.Kind.Ean8
    }
}

/** The barcode scanner's model: its view scans the given formats and hands each barcode read to [barcodeDetectedCallback]. */
class ScanStoreHolder(formats: Collection<Scanner.Kind>, barcodeDetectedCallback: (String) -> Unit) : BaseItem() {
    val scanner = BarcodeScannerFactory(formats.map { it.format }.toSet(), barcodeDetectedCallback, true)

    /** The scanner under the name that the Scan Express scan page reads it by. */
    val detectorConfig get() = scanner

    override fun g() = scanner
}

/** The barcode scanner's model under the name that the Scan Express scan page gives it. */
typealias BarcodeDetector = ScanStoreHolder
