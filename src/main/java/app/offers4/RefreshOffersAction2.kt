/*
 * Dispatches a StoreMapViewModel built from the screen's store through the shared CaisseActions
 * instance.
 */
package app.offers4

import core.CaisseActions
import core.dispatch
import storemap.StoreMapViewModel

internal class RefreshOffersAction2(val screen: PromosScreen) : () -> Unit {
    override fun invoke() = with(screen) {
        dispatch(CaisseActions.instance, StoreMapViewModel(store))
    }
}
