/*
 * Sets the progress bar's current progress to each value it receives.
 */
package app.ui2

internal class ProgressUpdater(private val component: ProgressBarHolder) :
    (Int) -> Unit {

    override fun invoke(value: Int) {
        component.binding.progress = value
    }
}
