/*
 * Builds the start screen's model from a code field that uppercases input, a start button, a card
 * status block and a sponsorship link. The session manager assembles these into one view. Tapping
 * start logs an event, hides the keyboard, then branches on the typed code. An empty field
 * navigates to ChallengeRequest; a filled one launches SendCodeSponsorshipCoroutine with it.
 */
package app.onboarding

import app.actions.ServiceLocator
import app.core.AppScope
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.transaction.PollingLauncher
import app.ui2.LabelledViewModel
import account.setValue
import cybetia.SessionSource
import cs.ScreenState
import ds.ButtonSpec
import ds.QuizOptions
import ds.QuizState
import app.dialog.MessageManager
import faq.IndexedScreenState
import app.tracking.AnalyticsSink
import gs.SpanListFactory
import java.util.Locale

class StartScreenPresenter(g: SessionSource) : IndexedScreenState(g){

    val connectedStateHolder = ConnectedStateHolder(g)

    /** The sponsorship code's model, as the model injector builds it for the session. */
    val promoState: PromoScreenState = app.factory.modelInjector.createSponsorshipCodeSender(coroutineContext, g)

    val cardSection: MessageManager = MessageManager()

    /**
     * The lambda reads titleField and content, which are declared further down. This works because
     * it runs only on a tap, after construction.
     */
    private val startButton: PollingLauncher = PollingLauncher(title = analyticsTracker.startLabel) {
         ServiceLocator.getService(AppScope.scope, AnalyticsSink::class.java).trackUser("Commencer")
        content.execute()
        val text = titleField.text
        // Null and "" both navigate, while a code such as "AB12" is sent.
        if (text == null || text.isEmpty()) {
            navigate(ChallengeRequest(connectedStateHolder.connectedState))
        } else {
            // this@StartScreenPresenter is needed because, inside launch, this is the coroutine
            // scope.
            launch { SendCodeSponsorshipCoroutine(this@StartScreenPresenter, text).run() }
        }
    }

    /**
     * Exposes the start button under a second name.
     */
    val loadingFlag : PollingLauncher get() = startButton

    private val titleField = UppercaseQuizState(
        hint = analyticsTracker.defaultTitle,
        style = QuizOptions.Style.Plain)

    val errorState: LabelledViewModel = LabelledViewModel(label = analyticsTracker.cardNumberLabel, enabled = false).also{
        it.scope.setValue(titleField)
    }

    val detailSection: FidelityCardStatusPresenter = FidelityCardStatusPresenter(g)


    val state: ScreenState = ScreenState()

    val content = sessionManager.createChangeCardView(this, cardSection.view, startButton.view as ButtonSpec, errorState.view, detailSection.content, state.loaderView, SpanListFactory.buildSpanList {
        append(analyticsTracker.brandLabel)
        append(" ")
        clickable(
            ShowConfirmSponsorshipAction(this@StartScreenPresenter, g) ,
            ClickableStyleAction
        )
    })

    override fun g() = content

    private class UppercaseQuizState(hint: String, style: QuizOptions.Style.Plain) : QuizState(hint =  hint) {
        override fun formatInput(s: String?):String? {
            // Uses Locale.ROOT so the result does not depend on the device language, for example
            // "ab12" becomes "AB12". A null input stays null.
            return s?.uppercase(Locale.ROOT)
        }
    }

}

/** Hides the keyboard before the typed code is read, as the start button calls it. */
internal fun tech.skot.core.components.SKScreenVC.execute() = hideKeyboard()
