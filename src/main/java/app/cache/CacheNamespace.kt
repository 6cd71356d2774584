/*
 * Supplies cache classes whose key prefix comes from the enclosing namespace instance. Each inner
 * class forwards its arguments to a base cache type and inserts this namespace's prefix, so a
 * subclass of CacheNamespace gives one prefix to every cache it creates.
 */
package app.cache

import java.io.Serializable
import kotlinx.serialization.KSerializer

abstract class CacheNamespace(val prefix: String?) {

    /**
     * Uses the database store and no maximum age unless others are given.
     */
    inner class PrefixedTimedCache<D>(
        name: String,
        serializer: KSerializer<D>,
        cache: CacheStore = CacheDefaults.database(),
        maxAge: Long? = null,
        getter: suspend () -> D?
    ) : TimedCache<D>(name, serializer, this@CacheNamespace.prefix, cache, maxAge, getter)

    inner class PrefixedCache<D>(
        name: String,
        serializer: KSerializer<D>,
        cache: CacheStore,
        maxAge: Long?,
        getter: suspend () -> D?
    ) : ValueWithCacheByContext<D>(name, serializer, this@CacheNamespace.prefix, cache, maxAge, getter)

    inner class PrefixedDefaultValueCache<D : Any>(
        name: String,
        serializer: KSerializer<D>,
        cache: CacheStore,
        initialDefaultValue: D
    ) : ManualDataWithCache<D>(name, serializer, this@CacheNamespace.prefix, cache, initialDefaultValue) {
        /**
         * Uses the database store and takes the given value, cast to D, as the initial default.
         */
        constructor(
            name: String,
            serializer: KSerializer<D>,
            serializable: Serializable
        ) : this(name, serializer, CacheDefaults.database(), serializable as D)
    }

    inner class PrefixedSimpleCache<D>(
        name: String,
        serializer: KSerializer<D>,
        cache: CacheStore = CacheDefaults.database()
    ) : SimpleCache<D>(name, serializer, this@CacheNamespace.prefix, cache)
}
