/*
 * Click action that sends the Available status's Play Store link to the router; any other status
 * makes the cast throw.
 */
package app.offers4

import fr.valtavik.fidelite.model.remote_config.AppUpdateStatus

class AvailableUpdateAction(private val presenter: PromosViewModel, private val status: AppUpdateStatus) : Function0<Unit> {
    override fun invoke() {
        presenter.router.onUpdateClick((status as AppUpdateStatus.Available).googlePlayLink)
    }
}
