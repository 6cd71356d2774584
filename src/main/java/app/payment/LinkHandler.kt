package app.payment

import app.cache.CacheNamespace.PrefixedCache
import app.cache.CacheNamespace.PrefixedTimedCache

/** What the instalment screens ask of their model: the minimum and maximum, and the fees. */
interface LinkHandler {
    fun cache(): PrefixedCache<*>

    fun timedCache(): PrefixedTimedCache<*>
}
