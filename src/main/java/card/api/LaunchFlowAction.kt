/*
 * Launches ChangeCardDisconnectCoroutine as a task on the given flow when invoked.
 */
package card.api

import components.launchTask

internal class LaunchFlowAction(
    private val flow: ChangeCardFormViewModel
) : () -> Unit {
    override fun invoke() {
        flow.launchTask(ChangeCardDisconnectCoroutine(flow, null))
    }
}
