// The framework's and the app's classes and helpers under the other names this package's callers give them.
package flows
import app.cache.DataSource
import app.core.mapState

/** The two sources' values together. */
fun <A, B> DataSource<A>.combine2(other: DataSource<B>) = app.core.combineFlows(this, other)
/** The three sources' values together. */
fun <A, B, C> combine3(first: DataSource<A>, second: DataSource<B>, third: DataSource<C>) = app.core.combineFlows(first, second, third)

/** The two sources' values together. */
fun <A, B> combineLatest(first: DataSource<A>, second: DataSource<B>) = app.core.combineFlows(first, second)
/** The source's values passed through [transform]. */
fun <S, D> DataSource<S>.map(transform: suspend (S) -> D) = mapState(transform)
