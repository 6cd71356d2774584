/*
 * Builds the in-store fidelity card delegate from a status presenter for the connected session and
 * returns that delegate as this binding's item delegate. Both the close and the continue callbacks
 * dismiss first.
 */
package app.subscription2

import app.factory.ComponentFactory
import app.onboarding.FidelityCardStatusPresenter
import cybetia.SessionSource
import core.CaisseActions
import core.ItemDelegate

class ConnectedFidelityPresenter(connectedState: SessionSource) : CardHeaderBinding() {
    val statusPresenter = FidelityCardStatusPresenter(connectedState)
    val delegate = ComponentFactory.sessionManager.createInStoreFidelity(this, statusPresenter.card,
        onTapClose = {
            dismiss()
        },
        onTapContinue = {
            dismiss()
            val caisseDispatcher = CaisseActions.navigator
            caisseDispatcher.replaceStack(listOf(caisseDispatcher.state.root))
        }
    )

    override fun itemDelegate(): ItemDelegate = delegate
}
