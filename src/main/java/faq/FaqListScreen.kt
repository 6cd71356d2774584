/*
 * Shows a header and a list of eight QuizFlow entries, each bound to an action that pushes a help,
 * quiz, web or links screen, opens the contact screen on the root stack, or shows a message. The
 * header icon and the back action both dismiss this screen. The entries are fixed in init and
 * passed to the ItemList whose view feeds the presenter.
 */
package faq

import components.ActionDispatcher
import components.CaisseActions
import components.ItemList
import components.NavigationHelper
import factory.analyticsTracker
import factory.cacheStore
import factory.sessionManager
import app.offers4.HelpScreenModel
import composite.LinksPage
import account.ScreenState
import strings.toSpannableText
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import app.dashboard.WebScreen
import app.payment.setOnBackAction
import app.app.factory.getRootState

class FaqListScreen: ScreenState() {
    private val header = TitledPopup(
        analyticsTracker.faqListTitle.toSpannableText(), firstAction = CardSectionView.TitleAction.IconAction(
            cacheStore.backIcon, onTapListener = { NavigationHelper.dismiss(this) }
        )
    )

    override fun getHeaderView() = header

    /**
     * Holds the entries; its view is handed to the presenter below.
     */
    val extraJob = ItemList()

    override val view: FaqListPresenter = sessionManager.faqListView(
        this, header.titleBar, extraJob.view
    ).apply {
        setOnBackAction { NavigationHelper.dismiss(this@FaqListScreen) }
    }

    /**
     * This entry pushes onto the root stack through ActionDispatcher, as the customer-service
     * entry does, while every other entry calls push on this screen.
     */
    object FaqListOpenScreenAction :
        () -> Unit {
        override fun invoke() {
            // Creates a new HelpScreenModel on each tap.
            ActionDispatcher.push(CaisseActions.rootStack, HelpScreenModel())
        }
    }

    init {
        extraJob.updateItems(
            listOf(
                QuizFlow(analyticsTracker.helpLabel, true, FaqListOpenScreenAction),
                QuizFlow(analyticsTracker.quizLabel, true) {push(QuizAnswerAction())},
                QuizFlow(analyticsTracker.firstWebLinkLabel, true) { push(
                    WebScreen(
                        4, analyticsTracker.firstWebLinkTitle, analyticsTracker.firstWebLinkUrl
                    )
                ) },
                QuizFlow(analyticsTracker.linksLabel, true) { push(LinksPage.create()) },
                QuizFlow(analyticsTracker.secondWebLinkLabel, true) { push(
                    WebScreen(
                        4, analyticsTracker.secondWebLinkTitle, analyticsTracker.secondWebLinkUrl
                    )
                ) },
                QuizFlow(analyticsTracker.thirdWebLinkLabel, true) { push(
                    WebScreen(
                        4, analyticsTracker.thirdWebLinkTitle, analyticsTracker.thirdWebLinkUrl
                    )
                ) },
                QuizFlow(analyticsTracker.ctaContactClientService, true) {
                    // The !! throws NullPointerException on tap if the root state has no connected
                    // state.
                    ActionDispatcher.push(CaisseActions.rootStack, PromoScreenState(getRootState().getConnectedState()!!))
                },
                QuizFlow(analyticsTracker.messageLabel, false) { view.showMessage(analyticsTracker.messageLabel) },
            )
        )
    }
}
