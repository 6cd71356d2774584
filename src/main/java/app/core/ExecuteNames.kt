// The type A zoom's store offer use (ActionButtonCoroutine) runs its clip under this name.
package app.core

/** Runs [block] in a scope of its own, which ends when all its work has, as the type A zoom's use of an offer runs its clip. */
suspend fun <T> execute(block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T = runScoped(block)

