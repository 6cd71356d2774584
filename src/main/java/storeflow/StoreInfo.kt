package storeflow

/** A store card's state as the store labels name it: [StoreStatus]. */
typealias StoreInfo = StoreStatus
