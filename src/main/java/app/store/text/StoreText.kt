/*
 * Builds a store's description text from the analyticsTracker strings, formatted with the store
 * title through the imported % operator.
 */
package app.store.text

import app.factory.analyticsTracker
import fr.valtavik.fidelite.model.models.store.Store
import fr.valtavik.fidelite.model.models.store.StoreType
import textformat.rem

object StoreText {

    fun describeStore(store: Store): String {
        val description =
            when (store.storeType) {
                // Only these two store types get storeExtraInfo appended after a blank line; every
                // other type gets the formatted description alone.
                StoreType.Le4, StoreType.PauseDej -> {
                    analyticsTracker.run { (storeDescription() % store.title) + "\n\n" + storeExtraInfo() }
                }
                else -> {
                    analyticsTracker.run { storeDescription() % store.title }
                }
            }

        return description
    }
}
