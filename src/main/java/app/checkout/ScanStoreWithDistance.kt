/*
 * Wraps a scan store with a nearness flag and the distance, type and opening fields that a store
 * list item requires.
 */
package app.checkout

import fr.valtavik.fidelite.model.models.calberix.ScanStore
import fr.valtavik.fidelite.model.models.store.StoreType
import storeflow.StoreListItem

data class ScanStoreWithDistance(
    val store: ScanStore,
    val isUserNearStore: Boolean,
    override val distance: Float,
    override val storeType: StoreType,
    override val isOpen: Boolean,
    override val openWording: String
) : StoreListItem
