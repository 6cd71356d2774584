package card.api

import fr.valtavik.fidelite.states.getRootState

/** The card screen's disconnect alert's confirmation: the user's session ends. */
class DisconnectAction(private val presenter: FidelityCardPresenter) : () -> Unit {
    override fun invoke() {
        presenter.launch {
            getRootState().connectedState?.userBusiness?.disconnect()
        }
    }
}
