package app.transaction

import app.cache.ResourceFlow

/** Whether the user takes paperless receipts and vouchers, and how to read it again. */
interface DematSource {
    val dematEnabled: ResourceFlow<Boolean>

    suspend fun refresh()
}
