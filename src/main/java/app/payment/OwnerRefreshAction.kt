/*
 * When invoked, it resets the owner screen's PIN entry, just as the close action does.
 */
package app.payment

class OwnerRefreshAction(
    private val owner: AddModifyCbCodeScreen,
) : () -> Unit {
    override fun invoke() {
        owner.resetPinEntry()
    }
}
