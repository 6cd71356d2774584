/*
 * Sends the code through the screen's promo state, then pushes the next screen; a send that throws
 * skips the push.
 */
package app.onboarding

class SendCodeSponsorshipCoroutine(
    private val screen: StartScreenPresenter,
    private val code: String
) {
    suspend fun run() {
        (screen.promoState as PromoScreenState).sendCode(code)
        screen.push(OnBoardingOblaVioPresenter(screen.connectedStateHolder.connectedState))
    }
}
