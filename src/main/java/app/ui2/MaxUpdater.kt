/*
 * Sets the progress bar's maximum to each total value it receives.
 */
package app.ui2

internal class MaxUpdater(private val component: ProgressBarHolder) : (Int) -> Unit {

    override fun invoke(value: Int) {
        component.binding.max = value
    }
}
