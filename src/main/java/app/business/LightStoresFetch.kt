/*
 * Fetches the store list and converts each entry, dropping any whose conversion gives null.
 */
package app.business

import fr.valtavik.fidelite.model.models.store.Store

class LightStoresFetch(private val storeRepository: StoreBusinessImpl) {

    suspend operator fun invoke() : List<Store> {
        val lightStores = storeRepository.storeService.getStores()
        return lightStores.list.mapNotNull { it.toStore() }
    }
}
