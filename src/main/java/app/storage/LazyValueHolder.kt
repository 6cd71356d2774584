/*
 * Asks the sync manager to create its cache on construction, while values stays empty.
 */
package app.storage

import app.sync.SyncManager

class LazyValueHolder(storageManager: SyncManager) : LazyStore {
    val values: Iterable<Any> = emptyList()
    init {
        storageManager.createCache()
    }
}
