/*
 * Enables or disables the owner's scan presenter, then records the same flag as scanComplete.
 */
package pelberia

internal class VisibilityToggleHandler(private val ownerPresenter: CalbeRixAddScanScreen) :
    (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        ownerPresenter.addScanPresenter.setEnabled(visible)
        ownerPresenter.scanComplete = visible
    }
}
