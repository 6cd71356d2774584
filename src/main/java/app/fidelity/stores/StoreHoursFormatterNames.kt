package app.fidelity.stores

import fr.valtavik.fidelite.model.models.store.Store
import kotlinx.datetime.LocalDateTime

/** The store-hours texts of StoreHoursFormatter.kt, under the name by which its callers reach them. */
object StoreHoursFormatter {
    @JvmStatic
    fun describeOpening(store: Store?, now: LocalDateTime): String = app.fidelity.stores.describeOpening(store, now)

    @JvmStatic
    fun describeNow(store: Store?): String = app.fidelity.stores.describeNow(store)
}
