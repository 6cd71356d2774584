package app.offers

import app.delegates.launchInScope

/**
 * Handles the click action for an offer, launching a coroutine to perform the add operation.
 *
 * This class is instantiated with the parent model and offer details.
 * Its invoke method acts as the click listener.
 *
 * @param model The [OfferZoomViewModel] that hosts the logic.
 * @param offerCode The code of the offer, if any.
 * @param offerIdValue The ID of the offer being added.
 */
class OpenOfferLambda(
    private val model: OfferZoomViewModel,
    private val offerCode: String?,
    private val offerIdValue: String
) : () -> Unit {
    /**
     * Executes the action to add the offer.
     *
     * This method launches a new coroutine
     * to call the suspend function [AddTargetCoroutine.addTarget].
     */
    override fun invoke() {
        // Each click starts a new coroutine in the model's scope, so rapid clicks can run
        // addTarget concurrently, each writing selectedOffer.
        model.launchInScope {
            AddTargetCoroutine(offerCode, model, offerIdValue).addTarget()
        }
    }
}
