package app.cache

import android.app.Application
import kotlinx.serialization.KSerializer

/** Values stored under a name and an optional key, each with its time (epoch millis). */
interface CacheStore {
    suspend fun getTimestamp(name: String, key: String?): Long?

    suspend fun <D> getData(serializer: KSerializer<D>, name: String, key: String?): D?

    suspend fun <D> putData(serializer: KSerializer<D>, name: String, value: D, key: String?, timestamp: Long = System.currentTimeMillis())

    suspend fun clear()
}

/** Kept in memory only, lost when the process ends. */
class MemoryCache : CacheStore {
    private val entries = mutableMapOf<Pair<String, String?>, CacheEntry<Any?>>()

    override suspend fun getTimestamp(name: String, key: String?) = synchronized(entries) { entries[name to key]?.timestamp }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <D> getData(serializer: KSerializer<D>, name: String, key: String?) =
        synchronized(entries) { entries[name to key]?.value as D? }

    override suspend fun <D> putData(serializer: KSerializer<D>, name: String, value: D, key: String?, timestamp: Long) {
        synchronized(entries) { entries[name to key] = CacheEntry(value, timestamp) }
    }

    override suspend fun clear() = synchronized(entries) { entries.clear() }
}

/**
 * The stores that the caches use: the database of the session's data (cleared at log-out), the
 * database of the settings that outlive a session, and memory.
 */
object CacheDefaults {
    private lateinit var application: Application
    private val database by lazy { PersistedCache(application, "cache", false) }
    private val persistent by lazy { PersistedCache(application, "persistent", false) }
    private val memory = MemoryCache()

    /** Called once at the start with the app's Application. */
    fun init(context: Application) {
        application = context
    }

    fun database(): CacheStore = database

    fun persistent(): CacheStore = persistent

    fun memoryOnly(): CacheStore = memory
}

fun cacheStore(): CacheStore = CacheDefaults.database()

/** What a store of the app's state implements. */
interface LoadingState
