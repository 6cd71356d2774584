/*
 * Writes the entry's value and timestamp to the source's cache store under its key and partition;
 * any Exception is logged with key and label, not rethrown.
 */
package app.cache

import logging.AppLogger

class CacheSaveTask(
        private val cachedSource: CachedDataSource<Any?>,
        private val entry: CacheEntry<Any?>,
) {
    suspend fun execute() {
        try {
            cachedSource.cacheStore.save(cachedSource.serializer, cachedSource.key, entry.value, cachedSource.partition, entry.timestamp)
        } catch (e: Exception) {
            AppLogger.logger.error("SKDistantDataWithCache Problème à la mise en cache de la donnée ${cachedSource.key} ${cachedSource.label}", e)
        }
    }
}
