/*
 * Sends a card number and birthdate to the form screen's repository and reports the result. On
 * LinkResult.OK it shows a message whose button closes the form and takes the user back to the
 * home screen's cards tab. Any other result goes to the screen's status dialog.
 */
package card.api

import app.mycards.AccountScreen
import app.mycards.MyCardInfoViewModel as AccountTabsScreen
import app.mycards.pager
import app.core.RootStack
import app.date.Birthdate
import app.dialog.ErrorAction
import app.factory.stringTable
import app.format.FidelityCardNumberFormatter
import app.dashboard.MainScreen as HomeScreen
import app.tabbar.TabStackScreen as StackScreen
import app.fidelity.model.LinkResult

object ActivateCardSuspend {

    /**
     * Button action for the success message. It closes the form, then, only if a home screen is on
     * the root stack, resets the stack to that screen.
     */
    class DismissActivationPrompt(private val screen: ChangeCardFormViewModel) : () -> Unit {
        override fun invoke() {
            screen.dismiss()
            // Bring the home screen back, select its account tab and reset the nested pager to its first page
            val homeScreen = RootStack.instance.state.screens.filterIsInstance<HomeScreen>().firstOrNull()
            if (homeScreen != null) {
                RootStack.instance.resetTo(homeScreen)
                // The cards tab: its stack shows the cards page (PaymentBarcodeController) with its pager.
                val tabBar = homeScreen.sections
                val accountTab = homeScreen.cardsSection
                tabBar.selectTab(accountTab)
                val stackScreen = accountTab.screen as? StackScreen
                val accountScreen = stackScreen?.stack?.currentScreen() as? AccountScreen
                // Each step uses a safe cast or a safe call, so if any screen in the chain is
                // missing or of another type, the chain stops and no page index is changed.
                val firstPage = accountScreen?.pager?.pages?.get(0)
                val tabsScreen = firstPage?.screen as? AccountTabsScreen
                tabsScreen?.pager?.selectedPageIndex = 0
            }
        }
    }

    suspend fun run(
        screen: ChangeCardFormViewModel,
        cardNumber: String,
        formData: Birthdate
    ) {
        // Suspends until the repository answers; the result decides which dialog is shown.
        val linkResult = (screen.model as UserRepository).submitCard(cardNumber, formData)

        if (linkResult == LinkResult.OK) {
            val progress = screen.messages
            val strings = stringTable
            progress.show(
                title = strings.cardLinkedTitle(),
                content = FidelityCardNumberFormatter.format(
                    strings.cardLinkedMessage(),
                    cardNumber
                ),
                model = ErrorAction(
                    text = strings.cardLinkedButton(),
                    action = DismissActivationPrompt(screen)
                )
            )
        } else {
            // Every result other than OK is passed on, together with the same number and
            // birthdate.
            screen.showStatusDialog(cardNumber, linkResult, formData)
        }
    }
}
