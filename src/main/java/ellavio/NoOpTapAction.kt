package ellavio

/**
 * Empty no-argument action, passed as the tap callback when ScanProductModel creates its
 * presenter.
 */
object NoOpTapAction : () -> Unit {
    override fun invoke() {}
}
