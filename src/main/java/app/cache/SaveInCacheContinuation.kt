/*
 * Persists one TimedCache entry when invoked, wrapping its value in NullableWrapper and keeping
 * the entry's own timestamp.
 */
package app.cache

import logging.AppLogger

class SaveInCacheContinuation(
    private val holder: TimedCache<Any?>,
    private val entry: CacheEntry<Any?>
) {
    suspend operator fun invoke() =
        try {
            holder.cache.putData(
                serializer = holder.wrapperSerializer,
                name = holder.name,
                key = holder.key,
                value = NullableWrapper(entry.value),
                timestamp = entry.timestamp
            )
        } catch (e: Exception) {
            // Storage failures are logged and swallowed, so the caller never sees them.
            AppLogger.error("SKDistantDataWithCache Problème à la mise en cache de la donnée ${holder.name} ${holder.key}", e)
        }
}
