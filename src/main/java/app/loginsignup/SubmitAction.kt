/*
 * On invoke, reads the e-mail from the presenter's input. Null or whitespace shows the input
 * error; any other value passes SubmitEmailJob to j.
 */
package app.loginsignup

internal class SubmitAction(private val sessionHost: LoginSignUpPresenter) : () -> Unit {
    override fun invoke() {
        val email = sessionHost.emailInput.f.p1()
        if (email.isNullOrBlank()) {
            sessionHost.showInputError(true)
        } else {
            sessionHost.j(SubmitEmailJob(sessionHost, email))
        }
    }
}
