/*
 * Runs the confirm callback first, then refreshes the host view model.
 */
package app.payment

class ConfirmAndRefresh(
    private val onConfirm: () -> Unit,
    private val host: CodeViewModel,
) : () -> Unit {
    override fun invoke() {
        onConfirm.invoke()
        host.refresh()
    }
}
