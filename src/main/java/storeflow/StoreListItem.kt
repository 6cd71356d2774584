package storeflow

import fr.valtavik.fidelite.model.models.store.StoreType

/** A store as a list of stores shows it: how far, which kind, whether it is open and its opening text. */
interface StoreListItem {
    val distance: Float
    val storeType: StoreType
    val isOpen: Boolean
    val openWording: String
}
