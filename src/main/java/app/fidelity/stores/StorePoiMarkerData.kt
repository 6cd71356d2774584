/*
 * Holds a store marker's icon together with its open and favorite flags.
 */
package app.fidelity.stores

import design.DrawableRef

data class StorePoiMarkerData(
    val icon: DrawableRef,
    val isStoreOpen: Boolean,
    val isFavoriteStore: Boolean,
)
