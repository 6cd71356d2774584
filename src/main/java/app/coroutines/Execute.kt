// The type A zoom's promotion use (OnTapActionCoroutine) runs its clip under this name.
package app.coroutines

/** Runs [block] in a scope of its own, which ends when all its work has. */
suspend fun <T> execute(block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T = app.core.runScoped(block)
