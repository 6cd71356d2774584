// The helpers of the type A offer card's free offer use (app.offers.OfferTypeAOnTapSuspend) under the names that it imports.
package app.util

import kotlinx.coroutines.CoroutineScope

/** [block] run in a scope of its own, its result handed back once all its work is done. */
suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T): T = app.core.runInScope(block)

/** The app's service registry. */
val DependencyProvider get() = app.core.AppScope.instance
