// The framework's scanner library (app/scanner) under the short names that the card scan calls.
package ls

/** The scanner's model: the formats it reads, and what it does with each barcode read. */
typealias a_2 = app.scanner.ScanStoreHolder

/** The scanner's view. */
typealias i_2 = app.scanner.BarcodeScannerFactory

/** The barcode formats. */
object b_2 {
    object a_2 {
        val b_3 = app.scanner.Scanner.Kind.Ean13
        val c_2 = app.scanner.Scanner.Kind.Code128
        val a_3 = app.scanner.Scanner.Kind.QrCode
    }
}
