/*
 * Skip action of the optional-update dialog: it only dismisses the screen's dialogs.
 */
package app.loginsignup

class CheckUpdateAction(private val presenter: LoginSignUpScreen):()->Unit {
    override fun invoke() {
        presenter.dialogs.dismiss()
    }
}
