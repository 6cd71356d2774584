package app.loginsignup

import app.deeplink.toSpannableText
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.stringTable
import app.factory.viewInjector
import app.transaction.PollingLauncher
import app.ui2.ActionBarVC
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import tech.skot.core.components.SKScreen

/**
 * The sign-up's first question, which the log-in and sign-up screen opens: whether the user has a
 * loyalty card. Yes goes on to the sign-up with the card, no to the sign-up with an email.
 */
class SignUpStartScreen(private val loginSignUpScreen: LoginSignUpScreen) : SKScreen<CreateAccountScreen>() {

    private val actionBar = TitledPopup(
        ArrayList(toSpannableText(analyticsTracker.createAccountTitle())),
        leftAction = CardSectionView.TitleAction.IconAction(cacheStore.backIcon(), null) { dismiss() }
    )

    private val noButton = PollingLauncher(label = stringTable.ctaNo) {
        push(CreateAccountMailScreen(loginSignUpScreen, null, null))
    }

    private val yesButton = PollingLauncher(label = stringTable.ctaYes) {
        push(CreateAccountWithCardScreen(loginSignUpScreen, null))
    }

    override val view: CreateAccountScreen = viewInjector.createAccountScreen(this, actionBar.state as ActionBarVC, noButton.view, yesButton.view)
}

/** The same screen, under the name the sign-up button opens it by. */
typealias LoginSignUpScreen2 = SignUpStartScreen
