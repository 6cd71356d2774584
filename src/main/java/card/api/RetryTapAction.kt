/*
 * Invoking it emits a single event on the flow's progressEvents.
 */
package card.api

internal class RetryTapAction(
    private val flow: ChangeCardFormViewModel
) : () -> Unit {
    override fun invoke() {
        flow.progressEvents.emit()
    }
}
