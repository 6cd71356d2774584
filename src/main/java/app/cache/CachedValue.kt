package app.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class CachedValue<D> : DataSource<D> {

    companion object {
        /** Fetches [source]'s value unless it is still valid, as the Scan Express screens call it. */
        suspend fun loadIfExpired(source: DataSource<*>) {
            source.get(null)
        }
    }

    @JvmField
    val stateFlow = MutableStateFlow<CacheEntry<D>?>(null)

    override suspend fun getValue(): D? {
        return stateFlow.value?.value
    }

    final override val flow: Flow<CacheEntry<D>?> get() = stateFlow

    final override val current: CacheEntry<D>? get() = stateFlow.value

    @JvmField
    val timeoutMillis = 5*60*1000L // 5 minutes

    @JvmField
    val mutex = Mutex()

    /** Returns the cached value while it is still valid, otherwise fetches and publishes a new entry. */
    final override suspend fun update(): D {
        val timestamp = System.currentTimeMillis()
        // Concurrent load calls run one at a time, so a waiting caller sees the entry published by
        // the one before it.
        mutex.withLock {
            val state = current
            if (state == null || state.timestamp + timeoutMillis <= timestamp) {
                val fetched = fetchRemote()
                // Setting stateFlow notifies every collector of getFlow with the new entry.
                stateFlow.value = fetched
                return fetched.value
            }
            return state.value
        }
    }

    abstract fun store(cacheState: CacheEntry<D>)

    /**
     * Stamps the entry with the current wall-clock time and hands it to store; stateFlow is not
     * set here.
     */
    fun put(value: D) = store(CacheEntry(value, System.currentTimeMillis()))

    abstract suspend fun fetchRemote(): CacheEntry<D>

}
