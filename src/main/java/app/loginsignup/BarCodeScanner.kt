/*
 * Combines a barcode scanner model with a titled popup that has a close button, as a three-layer
 * screen source. When the scanner reads a value, scanning is stopped, the value goes to the
 * callback given at construction, and then x() is called. The close button and the view's Z
 * handler also call x().
 */
package app.loginsignup

import app.ui2.ItemSpec
import app.ui2.TitledPopup
import injection.strings
import app.factory.viewInjector
import composite.MultiLayerSource
import texts.toTextList

class BarCodeScanner(private val onScannedCallback: (String) -> Unit) : MultiLayerSource(3) {
    /**
     * The scanner is built with a set of three format constants from ls.b_2.a_2, and its lambda
     * receives each read value as a String.
     */
    private val scanner: ls.a_2 = ls.a_2(
        setOf(
            ls.b_2.a_2.b_3,
            ls.b_2.a_2.c_2,
            ls.b_2.a_2.a_3
        )
    ) {
        // Scanning is stopped before the callback and x() run, so the same scanner does not keep
        // reading while the result is handled.
        scanner.f.e3()
        onScannedCallback(it)
        x()
    }
    private val toolbar = TitledPopup(strings.scanBarCodeTitle.toTextList(), ItemSpec.Button.Text(strings.closeButton) { x() }, null, 10)
    /**
     * toolbar.g is cast to ActionBarVC, and the cast throws ClassCastException if g holds another
     * type; the scanner's view is passed in as well, so the screen view shows both.
     */
    private val scanState = viewInjector.scanBarCode(this, toolbar.g as app.ui2.ActionBarVC, scanner.f)

    init {
        scanState.Z { x() }
    }

    override fun actionBarComponent(): cs.n_2 = toolbar
    override fun scannerComponent(): cs.n_2 = scanner
    override fun g(): cs.s_2 = scanState
}

/** The scanner model's view, and its stop once a barcode is read, under the names this screen calls. */
private val ls.a_2.f get() = scanner
private fun ls.i_2.e3() = stopScanning()
