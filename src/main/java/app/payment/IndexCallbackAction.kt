/*
 * Reports CodeViewModel's current step to the callback, then dismisses it. The step is read before
 * the dismissal.
 */
package app.payment

import app.payment.data.DifferedModeCallback

class IndexCallbackAction(private val callback: DifferedModeCallback, private val codeViewModel: CodeViewModel) : () -> Unit {
    override fun invoke() {
        callback.invoke(codeViewModel.step)
        codeViewModel.dismiss()
    }
}
