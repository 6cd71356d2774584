/*
 * Holds one manually set value in a MutableStateFlow and mirrors it to a CacheStore. The state
 * stays null until the first getValue, get or update call, which loads the persisted entry once
 * under mutex. setValue replaces the state at once and writes it to the store in the background,
 * and writeMutex keeps those writes one at a time. If setValue runs before any read, the state is
 * already non-null, so the stored entry is never loaded.
 */
package app.cache

import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer

abstract class ManualDataWithCache<D : Any>(
    private val name: String,
    private val serializer: KSerializer<D>,
    private val key: String?,
    private val cache: CacheStore,
    private val initialDefaultValue: D,
) : DataSource<D> {
    override val maxAge: Long = Long.MAX_VALUE

    private val state = MutableStateFlow<CacheEntry<D>?>(null)
    private val mutex = Mutex()
    private val writeMutex = Mutex()

    override val flow: Flow<CacheEntry<D>?> get() = state

    override val current: CacheEntry<D>? get() = state.value

    override suspend fun getValue(): D? {
        if (state.value == null) initWithCache()
        return state.value?.value
    }

    override suspend fun get(validity: Long?): D {
        if (state.value == null) initWithCache()
        return super.get(validity)
    }

    override suspend fun update(): D {
        if (state.value == null) initWithCache()
        return state.value?.value ?: initialDefaultValue
    }

    private suspend fun initWithCache() {
        mutex.withLock {
            // This second check under the lock means concurrent first callers load the store only
            // once.
            if (state.value != null) return

            val timestamp = cache.getTimestamp(name, key)
            val entry = if (timestamp != null) {
                try {
                    val value = cache.getData(serializer, name, key)
                    if (value != null) CacheEntry(value, timestamp) else null
                } catch (e: Exception) {
                    AppLogger.error("SKManualDataWithCache Problème à la récupération du cache de la donnée $name $key", e)
                    null
                }
            } else null

            // A missing timestamp, a null stored value or a failed read all fall back to
            // initialDefaultValue with timestamp 0.
            state.value = entry ?: CacheEntry(initialDefaultValue, 0)
        }
    }

    fun setValue(newValue: D) {
        state.value = CacheEntry(newValue)
        CoroutineScope(Dispatchers.Default).launch {
            writeMutex.withLock {
                try {
                    // Writes the latest state rather than newValue. When several writes queue
                    // behind writeMutex, each one persists the newest value.
                    cache.putData(serializer, name, state.value?.value ?: newValue, key)
                } catch (e: Exception) {
                    AppLogger.error("SKManualDataWithCache Problème à la mise en cache de la donnée $name $key", e)
                }
            }
        }
    }
}
