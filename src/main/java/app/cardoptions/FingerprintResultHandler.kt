/*
 * Turns the result of a fingerprint prompt into updates of the card options screen, and pushes the
 * card code check on success.
 */
package app.cardoptions

import app.actions.AuthResult
import cs.CaisseActions
import app.factory.ServicesProvider
import app.payment.CheckCbCodeScreen
import cybetia.SessionSource

class FingerprintResultHandler(
    private val presenter: MyCardOptionsScreen,
    private val dataSource: SessionSource,
) : (AuthResult) -> Unit {

    override fun invoke(fingerPrintCallback: AuthResult) {
        // Error shows its message and switches fingerprint off. Help only shows its text. Success
        // and Cancelled reset the switch to presenter.enabled, and Success then opens the card
        // code check with a PinSuccessHandler. Failed and Unknown change nothing.
        when (fingerPrintCallback) {
            is AuthResult.Error -> {
                presenter.snackBar.w(fingerPrintCallback.errString.toString())
                presenter.updateFingerprintSwitch(false)
            }

            is AuthResult.Help -> {
                presenter.snackBar.w(fingerPrintCallback.helpString as String)
            }

            AuthResult.Success -> {
                presenter.updateFingerprintSwitch(presenter.enabled)
                presenter.push(
                    CheckCbCodeScreen(
                        dataSource,
                        CaisseActions.instance.navigationHelper(),
                        ServicesProvider.labels.checkCbCode(),
                        PinSuccessHandler(presenter)
                    )
                )
            }

            AuthResult.Cancelled -> {
                presenter.updateFingerprintSwitch(presenter.enabled)
            }

            AuthResult.Failed -> {}
            AuthResult.Unknown -> {}
        }
    }
}
