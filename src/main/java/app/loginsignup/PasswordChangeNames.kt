// The parts of the password change's screen (AbstractScreenViewModel) under the names that it gives them.
package app.loginsignup

import tech.skot.core.components.inputs.SKInput
import tech.skot.core.components.presented.SKAlert

/** The password field's input, and its rule indicators' view. */
internal val PasswordStrengthPresenter.input get() = field.content
internal val PasswordStrengthPresenter.state get() = child as SetPasswordScreen2
internal val SKInput.state get() = view

/** An alert with a title and one button. */
internal fun SKAlert.showMessage(titleResId: String, primaryAction: SKAlert.Button) = show(titleResId, mainButton = primaryAction)

/** The screen's back action. */
internal fun BasePresenter.attach(onBack: () -> Unit) = setOnBack(onBack)

/** Hides the keyboard before the typed text is read. */
internal fun RegisterScreen.clearFocus() = hideKeyboard()
