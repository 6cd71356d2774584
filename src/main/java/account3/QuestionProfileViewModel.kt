/*
 * Runs the three-question profile screen. The header's back icon and the screen's back action both
 * go one step back, or dismiss on the first step. Each of the four answer buttons records its
 * answer and moves on. The observed step state drives what is shown, and after the third answer a
 * card survey screen opens with a copy of the answers. The header and the four buttons form the
 * five layers, and their views are passed to the view factory together with the first question.
 */
package account3

import app.cache.getValueWithTimeout
import app.deeplink.toSpannableText
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.transaction.PollingLauncher
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import bs.Logger2
import composite.MultiLayerSource
import cs.BaseItem
import components.NavigationHelper
import cs.NavigationState
import cybetia.SessionSource

class QuestionProfileViewModel(
    val connectedState: SessionSource,
    val navigator: NavigationHelper?,
    val onSuccess: () -> Unit,
    val paymentCardId: String
) : MultiLayerSource(4) {

    val flowState = QuestionFlowState()
    val logger = Logger2("QuestionProfilScreen")

    /**
     * Going back from step 2 with answers ["B"] returns to step 1 and drops "B", so the first
     * question is answered again; on step 1 it dismisses the navigator if there is one.
     */
    private val onBack: () -> Unit = {
        logger.log("onBack")
        val currentStep = flowState.currentStep;
        if (currentStep == 1) {
            navigator?.dismiss()
        } else {
            flowState.currentStep = currentStep - 1
            flowState.answers.removeLast()
        }
    }
    val header = TitledPopup(
        analyticsTracker.questionProfilTitle().toSpannableText(),
        trailingAction = CardSectionView.TitleAction.IconAction(
            cacheStore.backIcon(), null, onBack
        )
    )

    val legendField = PollingLauncher(
        data = StepAction0(this)
    )
    val fieldTwo = PollingLauncher(
        data = StepAction1(this)
    )
    val fieldThree = PollingLauncher(
        data = StepAction2(this)
    )
    /**
     * The fourth button calls onButton directly; the other three go through their action classes.
     */
    val fieldFour = PollingLauncher(
        data = { onButton(3) }
    )

    override fun getBase() = header
    override fun getSecondLayer() = legendField
    override fun getThirdLayer() = fieldTwo
    override fun getFourthLayer() = fieldThree
    override fun getFifthLayer() = fieldFour

    val screenState = NavigationState()

    val model = sessionManager.questionProfilView(
        this,
        header.view,
        legendField.model,
        fieldTwo.model,
        fieldThree.model,
        fieldFour.model,
        screenState.view,
        analyticsTracker.question1(),
        analyticsTracker.questionNumber1()
    ).apply {
        setOnBack(onBack)
    }

    /** The screen's view is its [model]. */
    override fun view() = model

    init {
        // Each step shows its question and its four answers.
        observe(flowState.steps, StepDataListener(this))
    }

    fun onButton(index: Int) {
        logger.log("onButton:" + index)
        launch {
            val step = flowState.steps.getValueWithTimeout(null)
            // The index is the button's position in the shuffled list, so the stored value is the
            // answer's id, not its position.
            flowState.answers.add(step.answers[index].id)

            val e = flowState.currentStep
            if (e == 3) {
                logger.log("open next screen: answers=" + flowState.answers)
                navigate(
                    CardSurveyScreenModel(
                        connectedState, navigator, onSuccess, paymentCardId, ArrayList(flowState.answers)
                    )
                )
                // Back on this screen, step 3 is still to answer.
                flowState.answers.removeLast()
            } else {
                flowState.currentStep = e + 1
            }
        }
    }

    /** [onButton] under the name that the first three answer buttons' actions call it by. */
    fun clearProfileData(index: Int) = onButton(index)
}
