package app.offers

import app.cache.ResourceFlow
import cybetia.SessionSource
import app.dialog.EventHolder
import app.factory.sessionManager
import app.offers4.BatchEvent
import app.presentation.BaseDelegate
import app.presentation.BaseItem
import app.presentation.ItemDelegate
import app.presentation.ViewBinder

/**
 * Passing type 0 gives this screen the default model. It also makes stop() stop only the primary
 * flow and the scope state.
 */
class OfferDialogScreen(connectedState: SessionSource, dialog: EventHolder, event: BatchEvent?) : OfferScreenBase(connectedState, 0) {

    var dialogHandle: DialogHandle? = null
    val connectedState: SessionSource = connectedState
    val dialog: EventHolder = dialog
    val event: Any? = event
    val scopeState: ViewBinder = ViewBinder()
    val buttonState: ResourceFlow = ResourceFlow(
        15,
        null,
        null,
        null,
        null,
        TransactionHandler(this)
    )
    /**
     * This reads buttonState and scopeState, so those properties must stay declared above it.
     */
    val contentState: OfferDialogContent = sessionManager.createDialogState(
        this.buttonState.delegate as ItemDelegate,
        this.scopeState.scope
    )

    init {
        // This cast throws ClassCastException unless the default model is an OffersBMImpl.
        BaseDelegate.observeFlow(
            this,
            (this.state as OffersBMImpl).stateFlow(),
            false,
            null,
            OfferDialogObserver(this),
            63
        )
    }

    override fun getPrimaryFlow(): ResourceFlow<*> {
        return this.buttonState
    }

    override fun getScopeState(): ViewBinder {
        return this.scopeState
    }

    override fun getContent(): BaseItem {
        return this.contentState
    }
}
