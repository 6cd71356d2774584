/*
 * Quiz offer card built as an OfferCompositeBase of kind 1. It creates a navigation state, a label
 * holder, two polling launchers and a button section that holds the quiz button, then combines
 * their views into the summary item. At construction it observes the repository's quiz state
 * through OnCouponActionLambda.
 */
package app.offers

import app.dialog.EventHolder
import app.factory.ServicesKt
import app.transaction.PollingLauncher
import app.ui2.LabelledViewModel
import components.BaseItem
import components.ItemDelegate
import components.NavigationState
import cybetia.SessionSource
import prompt.ImageWithFallback
import widgets.QuizOptions
import widgets.QuizState

/**
 * Quiz offer component; observes the quiz state of its repository.
 */
class QuizNode(
    connectedState: SessionSource,
    imageWithFallback: ImageWithFallback,
    label: String?,
    quizId: String,
    quizArguments: QuizArguments,
) : OfferCompositeBase(connectedState, 1) {
    override val stateStore: NavigationState = NavigationState()
    override val labelSection: EventHolder = EventHolder()
    /**
     * The left launcher, created with 15 and the quiz arguments, is what headerSection returns.
     */
    private val leftPane: PollingLauncher = PollingLauncher(15, null, null, null, null, quizArguments)
    override val headerSection: PollingLauncher
        get() = leftPane

    val quizState: QuizState = QuizState(
        ServicesKt.getAnalyticsTracker().quizButtonLabel(),
        false,
        null,
        QuizOptions.Default.Primary,
        null,
        null,
        null,
        false,
        ToggleCouponCallback(owner = this),
        500,
    )

    // The button section shows the quiz button
    override val priceSection: LabelledViewModel =
        LabelledViewModel(null, null, null, null, null, null, null, false, null, 318).apply {
            // The quiz button state is pushed into the button section's value when the section is
            // created.
            button.setValue(quizState)
        }

    /**
     * Returned as badgeSection; it is given a LaunchRepositoryLambda built from this node and
     * quizId.
     */
    val rightPane: PollingLauncher = PollingLauncher(
        14,
        null,
        null,
        null,
        ServicesKt.getAnalyticsTracker().loaderText(),
        LaunchRepositoryLambda(this, quizId),
    )

    override val badgeSection: PollingLauncher
        get() = rightPane
    /**
     * Kotlin initializes properties in declaration order, so every section whose view is read here
     * must be declared above this line, or it would still be null.
     */
    override val summary: ItemDelegate = ServicesKt.getSessionManager().quizView(
        labelSection.view,
        stateStore.view,
        leftPane.view,
        priceSection.view,
        rightPane.view,
        label,
        imageWithFallback,
    )

    init {
        // The cast throws unless the base repository is an OfferQuizRepository.
        val quizRepo = repository as OfferQuizRepository
        BaseItem.observe(this, quizRepo.getQuizState(), false, null, OnCouponActionLambda(owner = this), 63)
    }
}
