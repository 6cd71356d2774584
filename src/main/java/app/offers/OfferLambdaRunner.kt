/*
 * Runs the wrapped action through the owner's launchAction on the current UI context. It passes
 * null as the second argument and wraps the action in ActionLambda.
 */
package app.offers

import services.uiContext

class OfferLambdaRunner(
    private val owner: OfferTypeCdgsZoom,
    private val action: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        owner.launchAction(
            uiContext.current(),
            null,
            ActionLambda(action)
        )
    }
}
