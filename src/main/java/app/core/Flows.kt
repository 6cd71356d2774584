package app.core

import app.cache.CacheEntry
import app.cache.DataSource
import app.cache.ResourceFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/** [source]'s value passed through [transform]. */
fun <S, D> transformFlow(source: DataSource<S>, transform: (S) -> D): ResourceFlow<D> = source.mapFlow(transform)

/** The values of [first] and [second] together, as old as the older one. */
fun <A, B> combineFlows(first: DataSource<A>, second: DataSource<B>): ResourceFlow<Pair<A, B>> = CombinedSource(first, second)

fun <A, B, C> combineFlows(first: DataSource<A>, second: DataSource<B>, third: DataSource<C>): ResourceFlow<Triple<A, B, C>> =
    combineFlows(combineFlows(first, second), third).mapFlow { (ab, c) -> Triple(ab.first, ab.second, c) }

/** [combineFlows] under the names that the screens give it: the pair or triple of the sources' latest values. */
fun <A, B> combinePair(first: DataSource<A>, second: DataSource<B>): ResourceFlow<Pair<A, B>> = combineFlows(first, second)

fun <A, B, C> combineTriple(first: DataSource<A>, second: DataSource<B>, third: DataSource<C>): ResourceFlow<Triple<A, B, C>> =
    combineFlows(first, second, third)

private class CombinedSource<A, B>(private val first: DataSource<A>, private val second: DataSource<B>) : ResourceFlow<Pair<A, B>> {
    override val maxAge get() = minOf(first.maxAge, second.maxAge)
    override val flow get() = combine(first.flow, second.flow, ::join)
    override val current get() = join(first.current, second.current)
    override suspend fun update() = first.update() to second.update()
    override suspend fun getValue(): Pair<A, B>? {
        val a = first.getValue() ?: return null
        val b = second.getValue() ?: return null
        return a to b
    }
    override suspend fun get(validity: Long?) = first.get(validity) to second.get(validity)

    private fun join(a: CacheEntry<A>?, b: CacheEntry<B>?) =
        if (a == null || b == null) null else CacheEntry(a.value to b.value, minOf(a.timestamp, b.timestamp))
}

/** [this] source's value passed through [transform], which may suspend to load more; it is computed when asked, so none is held as current. */
fun <S, D> DataSource<S>.mapState(transform: suspend (S) -> D): ResourceFlow<D> = StateMappedSource(this, transform)

private class StateMappedSource<S, D>(private val source: DataSource<S>, private val transform: suspend (S) -> D) : ResourceFlow<D> {
    override val maxAge get() = source.maxAge
    override val flow get() = source.flow.map { it?.let { CacheEntry(transform(it.value), it.timestamp) } }
    override val current: CacheEntry<D>? get() = null
    override suspend fun update() = transform(source.update())
    override suspend fun getValue() = source.getValue()?.let { transform(it) }
    override suspend fun get(validity: Long?) = transform(source.get(validity))
}
