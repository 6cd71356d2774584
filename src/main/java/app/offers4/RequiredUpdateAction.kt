package app.offers4

import fr.valtavik.fidelite.model.remote_config.AppUpdateStatus

/**
 * Valid only for an AppUpdateStatus.Required status; anything else fails the cast.
 */
class RequiredUpdateAction(private val presenter: PromosViewModel, private val status: AppUpdateStatus) : Function0<Unit> {
    override fun invoke() {
        presenter.router.onUpdateClick((status as AppUpdateStatus.Required).googlePlayLink)
    }
}
