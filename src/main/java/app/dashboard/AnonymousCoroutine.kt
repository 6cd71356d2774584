/*
 * Suspend function object that, when invoked with a scope, syncs the screen's challenge data.
 */
package app.dashboard

import kotlinx.coroutines.CoroutineScope

internal class AnonymousCoroutine(
    private val screen: MainScreen
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (screen.challengeState as ChallengeStateImpl).syncData()
    }
}
