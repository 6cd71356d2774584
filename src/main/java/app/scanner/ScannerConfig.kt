package app.scanner

import tech.skot.core.components.SKComponentVC

/** The view contract of the barcode scanner ([BarcodeScannerFactory]): the formats it reads, and stopping or restarting the scan. */
interface ScannerConfig : SKComponentVC {
    /** The barcode formats, by their ML Kit flag (see [BarcodeScannerView.toFormatFlag]). */
    enum class Format { Type1, Type32, Type64, Type256 }

    fun reset()

    fun disable()
}

/** The scanner's view contract under the names that the scan screens' view injector gives it. */
typealias BarcodeScannerSpec = ScannerConfig

typealias ScanBarCodeView = ScannerConfig
