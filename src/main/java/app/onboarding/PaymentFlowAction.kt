/*
 * Runs the presenter's state reference as a ConnectedStateRef, then its tap callback; a failed
 * cast throws before the callback runs.
 */
package app.onboarding

class PaymentFlowAction(private val model: ConnectedPresenter) : Function0<Unit> {

    override fun invoke() {
        (model.stateRef as ConnectedStateRef).execute()
        model.onTapAction.invoke()
    }
}
