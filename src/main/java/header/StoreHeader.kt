package header

import tech.skot.core.view.Icon

/** A store's header line (the anti-waste basket's): the store's name and its icon. */
data class StoreHeader(val storeName: String, val icon: Icon)
