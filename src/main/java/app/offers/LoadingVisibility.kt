/*
 * Callback that hides the progress slider's root view when given true and shows it when given
 * false.
 */
package app.offers

import app.ui.UiUtils
import app.ui.binding.SeekBarBinding

internal class LoadingVisibility(val progressHolder: ProgressSliderHolder) : (Boolean) -> Unit {
    override fun invoke(showError: Boolean) {
        UiUtils.setVisible((progressHolder.binding as SeekBarBinding).root, !showError)
    }
}
