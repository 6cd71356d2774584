/*
 * Loads a store by id, returning null when the service finds none.
 */
package app.business

class StoreCacheLoader(private val owner: StoreBusinessImpl) : suspend (String) -> Store? {
    override suspend fun invoke(storeId: String): Store? {
        return owner.favoriteStoreService.getStore(storeId)?.toStore()
    }
}
