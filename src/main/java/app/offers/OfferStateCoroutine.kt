/*
 * Works out which OfferState the zoom screen shows for one offer and applies it to the zoom
 * controller's hint and dialog controls. When the offer records both a card usage and the card it
 * was used on, the controller's current fid is checked against that card's fid. run stores the
 * state first, then resets every control and lets the branch for that state change only what
 * differs.
 */
package app.offers

import app.factory.secondaryStrings
import app.factory.strings
import app.offers.OfferStateModel.OfferState
import fr.valtavik.fidelite.model.models.offers.Offer

class OfferStateCoroutine(
    private val zoomController: ZoomController,
    private val offer: Offer
) {
    /** As OfferStateModel builds it, with no continuation of its own. */
    constructor(zoomController: ZoomController, offer: Offer, continuation: Any?) : this(zoomController, offer)

    suspend fun run() {
        // Resolve the visual state of the zoom screen from the current offer + fid usage
        val state = when {
            // With no current fid, or a matching one, the normal state applies. A different fid
            // yields ErrorFid holding the using card's name, or "???" when it has none.
            offer.custom.cardUsage != null && offer.custom.cardUsed != null -> {
                val currentFid = (zoomController.stateStore as FetchedDataSource).currentFid()
                if (currentFid == null) {
                    computeOfferState(offer)
                } else if ((zoomController.stateStore as FetchedDataSource).currentFid() == offer.custom.cardUsed?.fid) {
                    computeOfferState(offer)
                } else {
                    val usedOn = offer.custom.cardUsed?.cardName ?: "???"
                    OfferState.ErrorFid(usedOn)
                }
            }
            else -> computeOfferState(offer)
        }
        zoomController.state = state

        // Drive hint-visibility flags based on state
        val locationHint = zoomController.locationHint
        val preStartDialog = zoomController.preStartDialog
        val dialogError = zoomController.dialogError
        // The defaults are set before the per-state branch: hints enabled, the pre-start dialog
        // visible, no error and no detail. ShowState, for example, then changes only the location
        // hint.
        locationHint.setEnabled(true)
        preStartDialog.setEnabled(true)
        preStartDialog.setVisible(true)
        dialogError.setErrorShown(false)
        dialogError.setDetail(null)

        when (state) {
            is OfferState.WaitStore -> {
                preStartDialog.setEnabled(false)
                preStartDialog.setText(strings.waitingHint())
                dialogError.setDetail(secondaryStrings.waitingDetail())
            }
            OfferState.ShowState -> {
                locationHint.setEnabled(false)
                locationHint.setText(strings.activateHint())
            }
            OfferState.RedirectState -> {
                locationHint.setEnabled(false)
                locationHint.setText(strings.redirectHint())
            }
            OfferState.HideState -> {
                preStartDialog.setEnabled(false)
                preStartDialog.setVisible(false)
                preStartDialog.setText(strings.unavailableHint())
            }
            is OfferState.ErrorFid -> {
                dialogError.setErrorShown(true)
                preStartDialog.setEnabled(false)
                preStartDialog.setText(strings.waitingHint())
                dialogError.setDetail(secondaryStrings.waitingDetail())
                // The message is formatted with the card name that ErrorFid was built with.
                dialogError.setErrorMessage(String.format(strings.otherCardFormat(), state.fid))
            }
        }
    }

    /**
     * Unclipped offers show. Clipped type "L" offers wait for the store, carrying whether its draw
     * result is true and its end date. Other clipped offers redirect only when redirect is true,
     * so a clipped type "C" offer with redirect null gives HideState.
     */
    private fun computeOfferState(offer: Offer): OfferState {
        return if (!offer.clipped) {
            OfferState.ShowState
        } else if (offer.offerType == "L") {
            OfferState.WaitStore(offer.custom.resultLoterieStore == true, offer.custom.couponLrEndDate)
        } else {
            if (offer.custom.redirect == true) OfferState.RedirectState
            else OfferState.HideState
        }
    }
}
