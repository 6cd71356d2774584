/*
 * Logs the tap and, when the card has a storeId, dispatches CaisseActions with a StoreMapViewModel
 * built from the presenter's connectedState and that id; with no storeId it only logs.
 */
package app.storemap

import app.fidelity.stores.StoreMapViewModel
import logging.AppLogger
import screen.ActionDispatcher
import screen.CaisseActions

/**
 * Opens the details of the store shown on the card.
 */
public class TapMoreInfoAction(
    private val presenter: StoreMapCardPresenter,
) : () -> Unit {
    override fun invoke() {
        AppLogger.logger.info("onTapMoreInfo")
        presenter.storeId?.let {
            val action = CaisseActions
            ActionDispatcher.dispatch(action, StoreMapViewModel(presenter.connectedState, it))
        }
    }
}
