/*
 * Shows one question step: logs the step's answer ids, then copies its question, question number
 * and the first four answer labels onto the screen model's buttons.
 */
package account3

import kotlin.jvm.internal.Lambda

class StepDataListener(private val viewModel: QuestionProfileViewModel) : Lambda<Unit>(1), (QuestionFlowState.StepData) -> Unit {
    override fun invoke(stepData: QuestionFlowState.StepData) {
        viewModel.logger.log("step${stepData.step}=${stepData.answers.map { it.id }}")
        val screen = viewModel.model
        screen.question = stepData.question
        screen.questionNumber = stepData.questionNumber
        // Needs at least four answers; fewer throws here, after the question fields are already
        // set.
        screen.button0.label = stepData.answers[0].label
        screen.button1.label = stepData.answers[1].label
        screen.button2.label = stepData.answers[2].label
        screen.button3.label = stepData.answers[3].label
    }
}
