// Helpers under the names that the offers' files (the type A offer card's free offer use, the manual EAN entry) import from this package.
package app.util

import kotlinx.coroutines.CoroutineScope

/** [block] run in a scope of its own, its result handed back once all its work is done. */
suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T): T = app.core.runInScope(block)

/** The app's service registry. */
val DependencyProvider get() = app.core.AppScope.instance

/** The last of [items]: the top screen of a stack, as the manual EAN entry closes it. */
fun <T> topOf(items: List<T>): T = items.last()
