/*
 * Base for a screen that asks for an email address: a title bar with close and help actions, an
 * alert manager, a continue button and an email field, whose states are handed to a register
 * screen built by sessionManager. The field reports when the button should be active. Tapping the
 * button validates the typed text, then either passes a valid address to the subclass's submit or
 * shows an invalid-email alert. The getters hand each component back to EmailScreenBase.
 */
package app.loginsignup

import app.core.BaseItem
import app.core.ItemDelegate
import app.core.NavigationHelper
import app.core.NavigationState
import app.dashboard.EmailScreenBase
import app.dashboard.WebScreen
import app.deeplink.toSpannableText
import app.dialog.AlertSpec
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.transaction.PollingLauncher
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import app.util.EmailValidator

abstract class AbstractScreenViewModel : EmailScreenBase() {
    val titleBar: TitledPopup = TitledPopup(
        title = analyticsTracker.emailScreenTitle().toSpannableText(),
        endAction = CardSectionView.TitleAction.IconAction(
            iconResId = cacheStore.closeIcon(),
            onClickAction = {
                NavigationHelper.close(this)
            },
        ),
        secondaryEndAction = CardSectionView.TitleAction.IconAction(
            iconResId = cacheStore.helpIcon(),
            onClickAction = {
                navigate(
                    WebScreen(
                        url = analyticsTracker.emailHelpUrl(),
                        title = analyticsTracker.emailHelpTitle(),
                    ),
                )
            },
        ),
    )
    val navigationState: NavigationState = NavigationState()
    val messageManager: MessageManager = MessageManager()
    /**
     * Starts inactive; onIdle clears focus first, then reads the email field's text and does
     * nothing at all when it is null.
     */
    val continueButton: PollingLauncher = PollingLauncher(
        initialIsActive = false,
        idleEstimate = analyticsTracker.emailSubmitLabel(),
        onIdle = {
            screenProxy.clearFocus()
            val email = emailField.input.state.text
            if (email != null) {
                // A valid address goes to submit; otherwise only the error alert is shown and
                // nothing is submitted.
                if (EmailValidator.isValid(value = email)) {
                    submit(email)
                } else {
                    messageManager.showMessage(
                        titleResId = analyticsTracker.invalidEmailTitle(),
                        primaryAction = AlertSpec.ErrorAction(
                            buttonResId = analyticsTracker.invalidEmailButton(),
                        ),
                    )
                }
            }
        },
    )
    /**
     * Declared after continueButton because the bound reference continueButton::setActive is taken
     * here, at construction; the field's active changes then enable or disable the button.
     */
    val emailField: PasswordStrengthPresenter = PasswordStrengthPresenter(
        initialPassValue = analyticsTracker.emailFieldLabel(),
        activeChangeCallback = continueButton::setActive,
    )
    /**
     * Built after the other components because it reads each one's state; the onIdle lambda only
     * uses it later, on a tap.
     */
    val screenProxy: RegisterScreen = sessionManager.createRegisterScreen(
        sessionComponent = this,
        navigationComponent = titleBar.state,
        errorHandler = messageManager.state,
        searchComponent = continueButton.state,
        callbacks = navigationState.state,
        user = emailField.state,
    )

    /**
     * Back from the proxy closes this screen; the cast throws at construction if the proxy is not
     * a BasePresenter.
     */
    init {
        (screenProxy as BasePresenter).attach { NavigationHelper.close(this) }
    }

    override fun getNavigationComponent(): BaseItem {
        return titleBar
    }

    override fun getSessionComponent(): BaseItem {
        return messageManager
    }

    override fun getSearchComponent(): BaseItem {
        return continueButton
    }

    override fun getEvents(): NavigationState {
        return navigationState
    }

    override fun getStateHolder(): ItemDelegate {
        return screenProxy
    }

    override fun getBannerListComponent(): PasswordStrengthPresenter {
        return emailField
    }

    /**
     * Receives only non-null text that EmailValidator accepted.
     */
    abstract fun submit(email: String)
}
