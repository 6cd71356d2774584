/*
 * Builds the account-deletion warning screen from three parts: an action bar whose back button
 * closes the screen, a continue button that opens the deletion confirmation screen, and a warning
 * text whose link opens the privacy policy page. The view injector builds the view from these
 * parts plus the checkbox callback. That callback alone sets whether continue is enabled.
 */
package account

import cybetia.SessionSource
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.dashboard.WebScreen
import factory.colors
import factory.strings
import factory.viewInjector
import models.ButtonModel
import prompt.TextWithLink
import tech.skot.core.view.skSpannedString
import ui2.ActionBar
import ui2.ActionBarContract

class AccountDeletionViewModel(val connectedState: SessionSource) : ViewModel(0) {

    override val actionBar: ActionBar
    override val continueButton: ButtonModel
    override val view: DeleteAccountContract

    init {
        // Closes the screen, used by the action bar and by the back key
        val onBack: () -> Unit = { dismiss() }
        // The title comes from TextScaleBlock, which appends the deletion title string, scaled by
        // 0.9.
        actionBar = ActionBar(
            skSpannedString { scale(0.9f, TextScaleBlock) },
            ActionBarContract.LeftButton.Back(colors.primary, null, onBack),
            null,
            10
        )
        // The confirmation screen gets the same session source that this screen was given.
        continueButton = ButtonModel(12, false, null, null, strings.continueLabel) {
            push(DeleteAccountConfirmationScreen(connectedState))
        }
        val textWithLink = TextWithLink(strings.deleteAccountWarning, ::onTapLink)
        // actionBar and continueButton must already exist here, because their views are passed in.
        view = viewInjector.deleteAccount(
            this,
            actionBar.view,
            continueButton.view,
            ::onTapReadAndAccept,
            textWithLink
        )
        (view as BasePresenter<*>).setOnBackPressed(onBack)
    }

    /**
     * Called by the view with each checkbox change, so unticking disables continue again.
     */
    fun onTapReadAndAccept(accept: Boolean) {
        continueButton.enabled = accept
    }

    /**
     * Reached through the warning text's link, which is wired via textWithLink.
     */
    fun onTapLink() {
        push(
            WebScreen(
                4,
                strings.privacyPolicyTitle,
                "https://www.brand.example/charte-de-protection-des-donnees-personnelles?contentOnly=1"
            )
        )
    }

    private companion object
}
