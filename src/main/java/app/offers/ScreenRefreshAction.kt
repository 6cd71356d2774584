/*
 * Calls the screen presenter's onBack on each invocation, ignoring its Unit argument.
 */
package app.offers

class ScreenRefreshAction(
    private val presenter: CouponCodeScreen
) : (Unit) -> Unit {
    override operator fun invoke(it: Unit) {
        presenter.onBack()
    }
}
