/*
 * Ignores the Boolean it receives and calls the screen's updateSubmitEnabled each time it is
 * invoked.
 */
package account

internal class BooleanResultHandler(val screen: EmailEditPresenter) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        screen.updateSubmitEnabled()
    }
}
