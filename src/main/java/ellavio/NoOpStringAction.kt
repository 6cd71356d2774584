/*
 * Empty no-argument action, passed as the barcode flow's callback in ScanProductModel.
 */
package ellavio

object NoOpStringAction : () -> Unit {
    override fun invoke() {}
}
