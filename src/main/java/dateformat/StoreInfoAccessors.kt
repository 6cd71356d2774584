package dateformat

import fr.valtavik.fidelite.model.models.store.StoreType
import storeflow.StoreInfo

// A store's state through the accessors of its compiled form, as the store labels read it.

internal fun StoreInfo.distance(): Double = distance.toDouble()

internal fun StoreInfo.statusText(): String = openWording

internal fun StoreInfo.type(): StoreType = storeType
