/*
 * Empty no-argument action, passed as the status flow's callback in ScanProductModel.
 */
package ellavio

object NoOpStatusAction : () -> Unit {
    override fun invoke() {}
}
