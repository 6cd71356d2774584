package app.loginsignup

import tech.skot.core.components.inputs.SKInput

/**
 * The validity value is ignored; any change just makes sessionHost re-run its validation.
 */
class ValidityListener(private val sessionHost: LoginSignUpPresenter) : (SKInput.Validator.Result) -> Unit {
    override fun invoke(validity: SKInput.Validator.Result) {
        sessionHost.refreshValidation()
    }
}

/** The log-in screen's validation: its connect button is offered again from the fields' state. */
internal fun LoginSignUpPresenter.refreshValidation() = updateContinueEnabled()
