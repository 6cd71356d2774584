package app.dashboard

class MainScreenTokenRefresh(
    private val screen: MainScreen,
) {
    /**
     * Requires screen.presenter to implement ChallengeState, otherwise the cast throws.
     */
    suspend operator fun invoke() {
        screen.logger.log("checkTokenValidityAndRefreshIfNeeded")
        (screen.presenter as ChallengeState).checkTokenValidity()
    }
}
