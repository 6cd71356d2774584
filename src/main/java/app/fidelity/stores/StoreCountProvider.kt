package app.fidelity.stores

import app.factory.cacheStore

// The cluster style does not depend on the number of stores in the cluster
object StoreCountProvider : (Int) -> Any {
    /**
     * The count is ignored, so every cluster size gets this same style.
     */
    override fun invoke(count: Int): Any = cacheStore.clusterIcon
}
