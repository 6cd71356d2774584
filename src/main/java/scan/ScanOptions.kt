package scan

import app.scanner.ScannerConfig

/** What a scan reads. */
object ScanOptions {
    /** The product barcodes that a scan reads, each with its scanner format: EAN-13, EAN-8 and Code 128. */
    enum class ScanFormat(val format: ScannerConfig.Format) {
        A(ScannerConfig.Format.Type32),
        B(ScannerConfig.Format.Type64),
        C(ScannerConfig.Format.Type1),
    }
}
