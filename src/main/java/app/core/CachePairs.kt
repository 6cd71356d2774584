package app.core

import app.cache.CacheEntry
import app.cache.DataSource
import app.cache.ResourceFlow
import app.cache.SimpleCache
import kotlinx.coroutines.flow.combine

/** This source's value paired with the value stored in [other], read each time either changes. */
fun <A, B> DataSource<A>.pairWith(other: SimpleCache<B>): ResourceFlow<Pair<A, B?>> = StoredPairSource(this, other)

/** This source's value passed through [transform]. */
fun <S, D> DataSource<S>.mapCached(transform: (S) -> D): ResourceFlow<D> = mapFlow(transform)

private class StoredPairSource<A, B>(private val source: DataSource<A>, private val other: SimpleCache<B>) : ResourceFlow<Pair<A, B?>> {
    @Volatile
    private var lastOther: B? = null

    private suspend fun readOther() = other.get().also { lastOther = it }

    override val maxAge get() = source.maxAge
    override val flow get() = source.flow.combine(other.changes) { entry, _ -> entry?.let { CacheEntry(it.value to readOther(), it.timestamp) } }
    override val current get() = source.current?.let { CacheEntry(it.value to lastOther, it.timestamp) }
    override suspend fun update() = source.update() to readOther()
    override suspend fun getValue() = source.getValue()?.let { it to readOther() }
    override suspend fun get(validity: Long?) = source.get(validity) to readOther()
}
