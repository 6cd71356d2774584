/*
 * When invoked, it resets the owning code screen's PIN entry and does nothing else.
 */
package app.payment

class OwnerCloseAction(
    private val owner: AddModifyCbCodeScreen,
) : () -> Unit {
    override fun invoke() {
        owner.resetPinEntry()
    }
}
