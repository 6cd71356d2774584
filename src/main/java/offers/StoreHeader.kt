package offers

import fr.valtavik.fidelite.model.models.store.Store

/** The header that names a store: the store with its title and subtitle lines. */
sealed class StoreHeader {
    data class Data(val store: Store, val title: String, val subtitle: String) : StoreHeader()
}
