package app.cache

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds at most five entries. The lock is held while the loader runs, so all loads, even for
 * different keys, run one at a time.
 */
internal class KeyedLoadingCache<K, D>(
    /**
     * Time in millis after which the age of an item will be considered too old and it
     * has to be reloaded.
     *
     * If null, cache items will not be evicted soft.
     */
    private val maxAgeMillis: Long?,

    /**
     * Loading function for values. If this function fails, no value is cached or stored.
     */
    private val loader: suspend (K) -> D
) {

    inner class Entry(
        val key: K,
        var createdAt: Long,
        var lastAccessedAt: Long,
        var value: D
    ) {
        override fun toString(): String = "${key} -> ${value}"
    }

    private val entries: Array<Entry?> = arrayOfNulls(5)
    private val lock = Mutex()

    suspend fun getOrLoad(key: K): D {
        lock.withLock {
            val now = System.currentTimeMillis()

            // first try to find a matching cache entry.
            var entry = entries.find { it?.key == key }

            // if no entry is found, create a new one.
            if (entry == null) {
                // If the loader throws, nothing is stored.
                val newValue = loader(key)
                entry = Entry(
                    key = key,
                    createdAt = now,
                    lastAccessedAt = now,
                    value = newValue
                )
                if (entries.size > 1) {
                    // Empty slots sort as 0, so they are filled before any entry is evicted.
                    entries.sortBy { it?.lastAccessedAt ?: 0L }
                }
                // the least recently accessed entry (or an empty slot) is now first,
                // so it gets replaced.
                entries[0] = entry
            } else {
                // we found a value, so we can re-use this entry but make sure
                // we update lastAccessedAt
                entry.lastAccessedAt = now

                // Reload only, if maxAgeMillis is set!
                if (maxAgeMillis != null) {
                    // Strictly older: with maxAgeMillis 1000 and createdAt 0, the value is still
                    // served at 1000 and reloaded at 1001.
                    if ((entry.createdAt + maxAgeMillis) < now) {
                        // We need to reload the entry
                        entry.value = loader(key)
                        // Only reached after a successful reload, so a failing reload keeps the
                        // old value and is retried next call.
                        entry.createdAt = now
                    }
                }
            }

            return entry.value
        }
    }
}
