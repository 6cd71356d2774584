/*
 * Copies incoming text into the login field, then starts an account lookup after the field holds
 * it.
 */
package app.loginsignup

class TextChangeHandler(private val screen: LoginSignUpPresenter)
    :(String)->Unit {
        override fun invoke(p1: String) {
            screen.loginField.input.setText(p1)
            screen.launchAccountLookup()
        }
    }
