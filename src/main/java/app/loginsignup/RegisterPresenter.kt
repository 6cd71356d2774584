package app.loginsignup

import app.deeplink.toSpannableText
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.stringTable
import app.factory.viewInjector
import app.screens.NavigationState
import app.transaction.PollingLauncher
import app.ui2.ActionBarVC
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import components.BaseItem
import navigation.SignUpNavigation
import profile.Birthdate
import tech.skot.core.components.presented.SKAlert

/**
 * The sign-up's password step, which the email step opens with the email: a password under its
 * strength rules, offered to continue once it passes them all. Continue goes on to the account's
 * details with the email and the password, and with the card's account and birth date that the
 * card step found (none without a card).
 */
class RegisterPresenter(
    private val email: String,
    private val navigation: SignUpNavigation,
    private val coordinator: Birthdate,
) : RegisterBase() {

    @JvmField val navigationItem = TitledPopup(
        ArrayList(toSpannableText(analyticsTracker.createAccountTitle())),
        leftAction = CardSectionView.TitleAction.IconAction(cacheStore.backIcon(), null) { dismiss() }
    )

    @JvmField val statusItem = SKAlert()

    @JvmField val actionItem: PollingLauncher = PollingLauncher(label = analyticsTracker.continueLabel(), enabled = false) { goOn() }

    @JvmField val mainItem = PasswordStrengthPresenter(stringTable.labelPassword) { valid -> actionItem.setEnabled(valid) }

    @JvmField val detailItem = NavigationState()

    /** The step has no part of this kind. */
    @JvmField val extraItem: BaseItem? = null

    override val view: SetPasswordScreen = viewInjector.createRegisterScreen(
        this, navigationItem.state as ActionBarVC, statusItem.view, actionItem.view, detailItem.view, mainItem.child as SetPasswordScreen2
    )

    private fun goOn() {
        val password = mainItem.field.content.text ?: return
        push(CreateAccountInfosScreen(email, password, navigation, coordinator))
    }
}

/** The password step, under the name the email step opens it by. */
typealias EmailForm = RegisterPresenter
