package app.dashboard

import kotlinx.coroutines.CoroutineScope

class MainScreenTokenRefresh(
    private val screen: MainScreen,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Requires screen.model to implement ChallengeState, otherwise the cast throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        screen.logger.log("checkTokenValidityAndRefreshIfNeeded")
        (screen.model as ChallengeState).checkTokenValidity()
    }
}
