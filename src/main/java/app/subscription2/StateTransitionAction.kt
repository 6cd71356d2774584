/*
 * Callback that navigates to the given payment options presenter when invoked.
 */
package app.subscription2

import components.NavigationHelper

internal class StateTransitionAction(
    private val target: PaymentOptionsPresenter,
) : Function0<Unit> {
    override fun invoke() {
        NavigationHelper.navigate(target)
    }
}
