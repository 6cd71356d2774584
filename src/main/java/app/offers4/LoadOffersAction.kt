/*
 * Dispatches PromosLoadAll with the screen's store; the body is identical to LoadPromosAction.
 */
package app.offers4

import core.CaisseActions
import core.dispatch
import promolist.PromosLoadAll

internal class LoadOffersAction(val screen: PromosScreen) : () -> Unit {
    override fun invoke() = with(screen) {
        dispatch(CaisseActions.instance, PromosLoadAll(store))
    }
}
