/*
 * Dispatches PromosLoadAll for the screen's store through the shared CaisseActions instance, as
 * LoadOffersAction does.
 */
package app.offers4

import core.CaisseActions
import core.dispatch
import promolist.PromosLoadAll

internal class LoadPromosAction(val screen: PromosScreen) : () -> Unit {
    override fun invoke() = with(screen) {
        dispatch(CaisseActions.instance, PromosLoadAll(store))
    }
}
