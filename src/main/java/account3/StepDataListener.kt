package account3

import kotlin.jvm.internal.Lambda

class StepDataListener(private val viewModel: QuestionProfileViewModel) : Lambda<Unit>(1), (QuestionFlowState.StepData) -> Unit {
    override fun invoke(stepData: QuestionFlowState.StepData) {
        // Logs the step and its answer ids before the screen is updated.
        viewModel.logger.log("step${stepData.step}=${stepData.answers.map { it.id }}")
        val screen = viewModel.screenState
        screen.setStepOne(stepData.question)
        screen.setStepTwo(stepData.questionNumber)
        // Reads answers 0 to 3, so fewer than four answers throw IndexOutOfBoundsException.
        screen.stepThree().setText(stepData.answers[0].label)
        screen.stepFour().setText(stepData.answers[1].label)
        screen.fieldThree().setText(stepData.answers[2].label)
        screen.fieldFour().setText(stepData.answers[3].label)
    }
}
