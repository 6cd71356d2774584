/*
 * Calls the screen presenter's onNext each time it is invoked, ignoring its Unit argument.
 */
package app.offers

class MentorRefreshAction(
    private val presenter: CouponCodeScreen
) : (Unit) -> Unit {
    override operator fun invoke(it: Unit) {
        presenter.onNext()
    }
}
