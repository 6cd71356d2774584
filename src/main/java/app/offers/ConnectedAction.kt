/*
 * Callback with no arguments that, when invoked, launches an OfferTypeNkClipCoroutine on the owner
 * with the stored batch event and session source.
 */
package app.offers

import app.offers4.HomeScreenContract
import cybetia.SessionSource

class ConnectedAction(private val owner : OfferDetailViewModel, private val data : HomeScreenContract.BatchEvent, private val connectedState: SessionSource) : ()->Unit {
    override fun invoke() {
        owner.launch(OfferTypeNkClipCoroutine(owner, data, connectedState))
    }
}
