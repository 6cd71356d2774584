package account

import tech.skot.core.components.SKScreenVC

/** The view contract of the account deletion form ([DeleteAccountFormPresenter]). */
interface DeleteAccountFormContract : SKScreenVC {
    /** Shows the loader while the deletion request runs. */
    fun showProgress()
}
