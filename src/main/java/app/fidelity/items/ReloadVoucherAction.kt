/*
 * A callback that asks the given ItemsViewModelState to reload each time it is invoked.
 */
package app.fidelity.items

class ReloadVoucherAction(private val refresher: ItemsViewModelState) : () -> Unit {
    override operator fun invoke() {
        refresher.reload()
    }
}
