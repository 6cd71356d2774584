/*
 * Adapts an OnConfirmManage callback into a no-argument action that reports false.
 */
package app.subscription

import subscription2.OnConfirmManage

class FalseCallback(private val onResult: OnConfirmManage) : () -> Unit {
    override fun invoke() {
        onResult(false)
    }
}
