/*
 * Refreshes the screen's stores on every call and ignores the value passed in, even null.
 */
package app.fidelity.stores

import fr.valtavik.fidelite.model.models.store.Store

class StoreSelectionHandler2(
    private val screen: StoreMapScreen2,
) : Function1<Store?, Unit> {
    override operator fun invoke(item: Store?) {
        screen.updateStores()
    }
}
