/*
 * Emits a progressEvents event first, then launches ChangeCardCreateNewCard as a task on the flow.
 */
package card.api

import components.launchTask

internal class ReloadAndRefreshAction(
    private val flow: ChangeCardFormViewModel
) : () -> Unit {
    override fun invoke() {
        flow.progressEvents.emit()
        flow.launchTask(ChangeCardCreateNewCard(flow, null))
    }
}
