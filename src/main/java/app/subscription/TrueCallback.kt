/*
 * Adapts an OnConfirmManage callback into a no-argument action that reports true.
 */
package app.subscription

import subscription2.OnConfirmManage

class TrueCallback(private val onResult: OnConfirmManage) : () -> Unit {
    override fun invoke() {
        onResult(true)
    }
}
