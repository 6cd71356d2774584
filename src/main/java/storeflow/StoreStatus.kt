package storeflow

import fr.valtavik.fidelite.model.models.store.StoreType

/** What a store card shows of a store's state: how far it is, whether it is open and its opening wording, its type. */
interface StoreStatus {
    val distance: Float
    val openWording: String
    val storeType: StoreType
    val isOpen: Boolean
}
