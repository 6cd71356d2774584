/*
 * Keeps the state of the three-question survey. Each step has a question, its number text and four
 * answers A to D in shuffled order. The current step is published through an observable, and the
 * chosen answer ids are collected in order. Setting the step swaps the published step data, while
 * callers add and remove entries in the answer list themselves.
 */
package account3

import app.cache.ObservableState
import app.factory.analyticsTracker
import fr.valtavik.fidelite.model.CasinoException

class QuestionFlowState {
    data class Answer(val id: String, val label: String)
    data class StepData(
        val step: Int,
        val question: String,
        val questionNumber: String,
        val answers: List<Answer>,
    )

    /**
     * Answers are shuffled once per instance, so their order stays the same when the user steps
     * back, and each id keeps its meaning whatever its position.
     */
    private val stepOne = StepData(
        1,
        analyticsTracker.question1(),
        analyticsTracker.questionNumber1(),
        listOf(
            Answer("A", analyticsTracker.answer1A()),
            Answer("B", analyticsTracker.answer1B()),
            Answer("C", analyticsTracker.answer1C()),
            Answer("D", analyticsTracker.answer1D()),
        ).toMutableList().apply { shuffle() },
    )
    private val stepTwo = StepData(
        2,
        analyticsTracker.question2(),
        analyticsTracker.questionNumber2(),
        listOf(
            Answer("A", analyticsTracker.answer2A()),
            Answer("B", analyticsTracker.answer2B()),
            Answer("C", analyticsTracker.answer2C()),
            Answer("D", analyticsTracker.answer2D()),
        ).toMutableList().apply { shuffle() },
    )


    private val stepThree = StepData(
        3,
        analyticsTracker.question3(),
        analyticsTracker.questionNumber3(),
        listOf(
            Answer("A", analyticsTracker.answer3A()),
            Answer("B", analyticsTracker.answer3B()),
            Answer("C", analyticsTracker.answer3C()),
            Answer("D", analyticsTracker.answer3D()),
        ).toMutableList().apply { shuffle() },
    )

    /**
     * Starts on step one, matching the initial step number.
     */
    val steps = ObservableState<StepData>(stepOne, null)


    var currentStep = 1
        set(step) {
            field = step
            steps.setValue(
                when (step) {
                    1 -> stepOne
                    2 -> stepTwo
                    3 -> stepThree
                    else -> throw CasinoException("Will never happen", null)
                }
            )
        }
    /**
     * Holds one id per answered step, in step order, for example ["C", "A"] while step 3 is shown.
     */
    val answers = arrayListOf<String>()
}
