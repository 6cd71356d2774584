/*
 * A zero-argument action that forwards each invocation to the presenter's x().
 */
package app.loginsignup

internal class RefreshAction(private val sessionHost: LoginSignUpPresenter) : () -> Unit {
    override fun invoke() = sessionHost.x()
}
