package app.fidelity.stores

import platform.Platform

// The cluster style does not depend on the number of stores in the cluster
object StoreCountProvider : (Int) -> Any {
    /**
     * The count is ignored, so every cluster size gets this same style.
     */
    override fun invoke(count: Int): Any = Platform.styles.clusterIcon()
}
