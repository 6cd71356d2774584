// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app
import app.cache.DataSource

/** [source]'s values passed through [transform]. */
fun <S, D> mapState(source: DataSource<S>, transform: suspend (S) -> D) = app.core.FlowUtils.mapState(source, transform)
/** The two sources' values together. */
fun <A, B> combineStates(first: DataSource<A>, second: DataSource<B>) = app.core.combinePairs(first, second)
/** Event properties as the analytics take them: each value as text. */
fun <T> toEventParams(params: List<Pair<String, T>>): List<Pair<String, String>> = params.map { (key, value) -> key to value.toString() }
