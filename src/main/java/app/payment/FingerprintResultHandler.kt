/*
 * Handles a fingerprint result for an enrollment screen. Error shows the message and Success turns
 * the loader on before enrollment launches; Cancelled launches it directly.
 */
package app.payment

import app.actions.AuthResult

class FingerprintResultHandler(private val screen: AddCbEnrollScreen, private val cardId: String) : (AuthResult) -> Unit {
    override fun invoke(p1: AuthResult) {
        val paymentCardId = cardId
        val enrollScreen = screen
        // All three handled results go on to launchEnroll with the same card id. A result matching
        // none of them does nothing.
        if(p1 is AuthResult.Error) {
            enrollScreen.presenter.w(p1.errString.toString())
            AddCbEnrollScreen.launchEnroll(enrollScreen, paymentCardId)
        }
        else if(p1 == AuthResult.Cancelled) {
            AddCbEnrollScreen.launchEnroll(enrollScreen, paymentCardId)
        }
        else if(p1 == AuthResult.Success) {
            // The loader is switched on before launchEnroll, so it is already visible while
            // enrollment starts.
            enrollScreen.loader.setLoading(true)
            AddCbEnrollScreen.launchEnroll(enrollScreen, paymentCardId)
        }
    }
}
