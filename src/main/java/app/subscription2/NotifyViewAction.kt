/*
 * When invoked, calls the subscription screen's listener with no arguments.
 */
package app.subscription2

class NotifyViewAction(private val screen: SubscriptionByCbScreen2) : Function0<Unit> {

    override fun invoke() {
        screen.listener.invoke()
    }
}
