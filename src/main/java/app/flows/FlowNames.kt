// The cache sources' combinations under the names that the anti-waste payment screen gives them.
package app.flows

import app.cache.DataSource
import app.core.combineFlows

/** The two sources' latest values together. */
fun <A, B> combineWith(first: DataSource<A>, second: DataSource<B>) = combineFlows(first, second)

fun <A, B> pairWith(first: DataSource<A>, second: DataSource<B>) = combineFlows(first, second)

/** The three sources' latest values together. */
fun <A, B, C> combineThree(first: DataSource<A>, second: DataSource<B>, third: DataSource<C>) = combineFlows(first, second, third)

/** The source's values through [transform]. */
fun <D, R> mapValue(source: DataSource<D>, transform: (D) -> R) = source.mapFlow(transform)

/** Fetches the source's value unless it is still valid (app.cache.CachedValue.loadIfExpired), as the shopping list loads its own. */
suspend fun DataSource<*>.loadIfExpired() = app.cache.CachedValue.loadIfExpired(this)
