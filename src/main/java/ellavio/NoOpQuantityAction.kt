/*
 * Empty no-argument action, passed as the quantity flow's callback in ScanProductModel.
 */
package ellavio

object NoOpQuantityAction : () -> Unit {
    override fun invoke() {}
}
