package app.cache

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import logging.AppLogger

/** Default validity of fetched data: five minutes. */
const val DEFAULT_CACHE_DURATION = 5 * 60 * 1000L

/**
 * Data fetched by [getter] and kept in [cache] under [name] and [key], so that the last value is
 * served again after a restart while it is younger than [maxAge].
 */
open class TimedCache<D>(
    val name: String,
    serializer: KSerializer<D>,
    val key: String?,
    val cache: CacheStore,
    maxAge: Long?,
    private val getter: suspend () -> D?
) : ResourceFlow<D> {
    val wrapperSerializer = NullableWrapper.serializer(serializer)
    override val maxAge: Long = maxAge ?: DEFAULT_CACHE_DURATION
    private val state = MutableStateFlow<CacheEntry<D>?>(null)
    private val mutex = Mutex()
    private val fetching = Mutex()
    private var restored = false

    override val flow get() = state
    override val current get() = state.value

    @Suppress("UNCHECKED_CAST")
    private suspend fun restore() = mutex.withLock {
        if (restored) return@withLock
        restored = true
        try {
            val timestamp = cache.getTimestamp(name, key) ?: return@withLock
            val stored = cache.getData(wrapperSerializer, name, key) ?: return@withLock
            if (state.value == null) state.value = CacheEntry(stored.value as D, timestamp)
        } catch (e: Exception) {
            AppLogger.error("SKDistantDataWithCache Problème à la récupération du cache de la donnée $name $key", e)
        }
    }

    override suspend fun getValue(): D? {
        restore()
        return state.value?.value
    }

    /** Reads at the same time wait for one fetch and share its value. */
    override suspend fun get(validity: Long?): D {
        restore()
        return fetching.withLock { super.get(validity) }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun update(): D = (getter() as D).also { set(it) }

    /** Replaces the value, as if it had just been fetched. */
    /** Forgets the value, so that the next read fetches it again. */
    fun invalidate() {
        restored = true
        state.value = null
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun set(value: D) {
        val entry = CacheEntry(value)
        restored = true
        state.value = entry
        SaveInCacheContinuation(this as TimedCache<Any?>, entry as CacheEntry<Any?>)()
    }
}

open class ValueWithCacheByContext<D>(
    name: String, serializer: KSerializer<D>, key: String?, cache: CacheStore, maxAge: Long?, getter: suspend () -> D?
) : TimedCache<D>(name, serializer, key, cache, maxAge, getter)

/** One value kept in [cache] under [name] and [key], read and written on demand. */
open class SimpleCache<D>(
    private val name: String,
    serializer: KSerializer<D>,
    private val key: String?,
    private val cache: CacheStore
) {
    private val wrapperSerializer = NullableWrapper.serializer(serializer)

    /** The last write, still running: a read waits for it. */
    @Volatile private var writing: kotlinx.coroutines.Job? = null

    suspend fun get(): D? = writing?.join().let { cache.getData(wrapperSerializer, name, key)?.value }

    suspend fun getValue(): D? = get()

    /** Counts the writes, for the sources that follow this value (a pair with it). */
    val changes = kotlinx.coroutines.flow.MutableStateFlow(0)

    /**
     * Written on an IO thread (the store's own work needs a Default one, which a blocked caller could hold), after
     * the write before it; callers outside a coroutine (a reset) may set it too, and a read waits for the write.
     */
    fun set(value: D?) {
        val before = writing
        writing = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            before?.join()
            cache.putData(wrapperSerializer, name, NullableWrapper(value), key)
            changes.value++
        }
    }

    /** The same write, for callers that name it setValue. */
    fun setValue(value: D?) = set(value)
}
