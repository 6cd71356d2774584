/*
 * A zero-argument action that calls reset() on its LoginSignUpPresenter each time it is invoked.
 */
package app.loginsignup

internal class ResetAction(private val sessionHost: LoginSignUpPresenter) : () -> Unit {
    override fun invoke() {
        sessionHost.reset()
    }
}
