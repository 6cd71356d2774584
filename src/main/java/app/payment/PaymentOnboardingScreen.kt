/*
 * Runs a six-step onboarding pager with previous and next buttons, plus an "activate" button that
 * records an analytics event and opens the card form. `pageIndex` is kept in sync both ways: the
 * buttons move the pager, and the pager reports swipes back. After every move, `refreshNavButtons`
 * hides the buttons at the ends. The `firstActivation` flag picks the texts of the first two steps
 * and whether step two gets a tracking tag.
 */
package app.payment

import app.tracking.AnalyticsSink
import app.tracking.EventType
import app.factory.Services
import tech.skot.core.components.SKButton as ButtonSpec
import app.actions.ServiceLocator
import account.AccountStateBase
import screens.NavigationHelper
import screens.StepsPager
import screens.ViewProxy
import cybetia.SessionSource
import tech.skot.core.view.skSpannedString
import strings.toSpans
import app.core.CollectionHelper
import utils.Injection
import app.ui2.TitledPopup
import app.ui2.TitledPopupView

class PaymentOnboardingScreen(
    connectedState: SessionSource,
    firstActivation: Boolean,
    navigator: NavigationHelper<*>?
) : AccountStateBase(connectedState, 5) {

    /**
     * Current step, 0 to 5. It is written by both nav buttons and by the pager's page callback.
     */
    var pageIndex = 0
    val header: TitledPopup
    val activateButton: ButtonSpec
    val nextButton: ButtonSpec
    val previousButton: ButtonSpec
    val pager: StepsPager
    override val view: PaymentOnboardingView

    /** The kind's model, under the name that the onboarding reads it by. */
    private val interactor get() = connectedStateHolder

    init {
        val close: () -> Unit = { NavigationHelper.close(this) }
        val strings = Services.strings
        header = TitledPopup(
            strings.onboardingTitle().toSpans(),
            TitledPopupView.Action.Labeled(strings.onboardingClose(), close)
        )

        activateButton = ButtonSpec(14, null, null, null, strings.activatePaymentLabel()) {
            // The tracker is looked up from the container on every tap, not once at construction.
            val tracker = ServiceLocator.get(Injection.container, AnalyticsSink::class.java)
            tracker.trackEvent(
                "activate_payment",
                EventType.MyCardsEvent,
                (interactor as PaymentOnboardingInteractor).screenName(),
                emptyList()
            )
            navigateTo(AddCbFormScreen(connectedState, navigator))
        }

        nextButton = ButtonSpec(14, null, null, null, strings.nextLabel()) {
            // No bound check happens here. The index stays in 0..5 only because
            // `refreshNavButtons` hides "next" on the last step and "previous" on the first.
            pageIndex += 1
            pager.setPage(pageIndex)
            refreshNavButtons(this)
        }

        previousButton = ButtonSpec(10, null, true, null, strings.previousLabel()) {
            pageIndex -= 1
            pager.setPage(pageIndex)
            refreshNavButtons(this)
        }

        // The list order is the page order. Each step names its animation file, and the last four
        // always carry a tracking tag.
        val steps = CollectionHelper.listOf(
            OnboardingStepSpec(
                strings.fidelityStepTitle(),
                "fidelity.json",
                text = if (firstActivation) strings.fidelityStepTextFirstTime() else strings.fidelityStepText()
            ),
            OnboardingStepSpec(
                if (firstActivation) strings.cardStepTitleFirstTime() else strings.cardStepTitle(),
                "card.json",
                richText = skSpannedString {
                    // The link in step two runs `SubmitPaymentAction` with this screen.
                    link(SubmitPaymentAction(this@PaymentOnboardingScreen), ClickableSpanInit)
                },
                caption = strings.cardStepCaption(),
                trackingTag = if (firstActivation) "payment_onboarding_step2" else null
            ),
            OnboardingStepSpec(
                strings.courseStepTitle(),
                "course.json",
                richText = skSpannedString {
                    // The link in step three runs `PinLoadAction` with this screen.
                    link(PinLoadAction(this@PaymentOnboardingScreen), ClickableUnderlineLambda)
                },
                caption = strings.courseStepCaption(),
                trackingTag = "payment_onboarding_step3"
            ),
            OnboardingStepSpec(
                strings.codeStepTitle(),
                "code.json",
                caption = strings.codeStepCaption(),
                trackingTag = "payment_onboarding_step4"
            ),
            OnboardingStepSpec(
                strings.scanStepTitle(),
                "scan.json",
                caption = strings.scanStepCaption(),
                trackingTag = "payment_onboarding_step5"
            ),
            OnboardingStepSpec(
                strings.confirmationStepTitle(),
                "confirmation.json",
                caption = strings.confirmationStepCaption(),
                trackingTag = "payment_onboarding_step6"
            )
        )

        // The pager starts at `pageIndex`, which is 0. The button lambdas above refer to `pager`
        // before it is assigned, which works because they only run on taps after init ends.
        pager = StepsPager(
            steps,
            { page ->
                pageIndex = page
                // Swipes write the page back, so the next button tap steps from where the user
                // swiped to.
                refreshNavButtons(this)
            },
            pageIndex,
            true
        )

        view = Services.components.paymentOnboardingView(
            this,
            header.view,
            activateButton.view,
            nextButton.view,
            pager.view,
            previousButton.view
        )
        (view as ViewProxy).setOnBack(close)
    }

    companion object {
        // Hides "previous" on the first step and "next" on the last one
        @JvmStatic
        fun refreshNavButtons(screen: PaymentOnboardingScreen) {
            screen.previousButton.setHidden(screen.pageIndex <= 0)
            // Here 5 is the last index of the six steps in the list. For example, at index 5
            // "next" is hidden and "previous" shows.
            screen.nextButton.setHidden(screen.pageIndex >= 5)
        }
    }
}
