/*
 * Each toggle event copies the quiz state's current value into the right pane.
 */
package app.offers

import app.controls.ToggleControl

class ToggleCouponCallback(private val owner: QuizNode) : (ToggleControl.Event) -> Unit {
    override fun invoke(it: ToggleControl.Event) {
        val b = owner.quizState.currentValue()
        owner.rightPane.update(b)
    }
}
