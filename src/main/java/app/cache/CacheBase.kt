/*
 * Gives the cache stores a shared coroutine-facing side. Each public suspend method moves its
 * matching synchronous abstract read, write or clear onto Dispatchers.Default, so subclasses
 * implement only blocking storage calls. readPersistedString adds a raw string lookup for the
 * SQLite-backed subclass, with a fallback that reads the value in pieces.
 */
package app.cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

public abstract class CacheBase : CacheStore {
    protected abstract fun readTimestamp(name: String, key: String?): Long?
    protected abstract fun <D> readValue(serializer: KSerializer<D>, name: String, key: String?): D?
    protected abstract fun <D> saveValue(serializer: KSerializer<D>, name: String, key: String?, value: D, timestamp: Long)
    protected abstract fun clearStore()

    /**
     * Tries a single-row select first. If that throws, it joins each piece that readAll passes to
     * its callback. In that fallback case the result is an empty string, never null, when readAll
     * delivers no piece.
     */
    fun readPersistedString(name: String, key: String?): String? =
        try {
            (this as PersistedCache).database.queries.select(
                name = name,
                key = key
            ).executeAsOneOrNull()
        } catch (e: Exception) {
            val queries = (this as PersistedCache).database.queries
            val builder = StringBuilder()
            // fallback: read the stored value piece by piece inside one transaction
            queries.transaction {
                queries.readAll(name, key) { builder.append(it) }
            }
            builder.toString()
        }

    override suspend fun getTimestamp(name: String, key: String?): Long? =
        withContext(Dispatchers.Default) { readTimestamp(name, key) }

    override suspend fun <D> getData(serializer: KSerializer<D>, name: String, key: String?): D? =
        withContext(Dispatchers.Default) { readValue(serializer, name, key) }

    override suspend fun <D> putData(serializer: KSerializer<D>, name: String, value: D, key: String?, timestamp: Long) {
        withContext(Dispatchers.Default) { saveValue(serializer, name, key, value, timestamp) }
    }

    override suspend fun clear() {
        withContext(Dispatchers.Default) { clearStore() }
    }
}
