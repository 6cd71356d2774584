/*
 * Callback that hides the screen's loader, then runs the given tap action when connected, or
 * otherwise dispatches an action built from the dispatcher's items.
 */
package app.subscription2

import components.CaisseActions

internal class ConditionalNavigation(
    private val screen: SubscriptionScreen,
    private val connected: Boolean,
    onConnectedAction: FidCardTapAction,
) : Function0<Unit>
{
    private val onConnected: Function0<Unit> = onConnectedAction

    override fun invoke() {
        screen.hideLoader()
        if (connected) {
            onConnected.invoke()
        } else {
            CaisseActions.dispatcher.dispatch(cn.t_2.E(CaisseActions.dispatcher.actions.items))
        }
    }
}
