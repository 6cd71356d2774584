/*
 * Holds the notifications pop-in's binding and answers its confirmation callbacks. It passes
 * onConfirm and onCancel to a SettingsActionsImpl built on the activity and the binding's root. It
 * reports proxy as its presenter.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import app.actions.ConfirmationListener
import app.actions.SettingsActionsImpl
import app.ui.binding.NotificationPromptBinding
import cs.BasePresenter
import cs.BasePriceViewModel
import cs.HostActivity

class NotificationsPopinView(override val proxy:NotificationsPopinScreen, activity: HostActivity, fragment: Fragment?, binding: NotificationPromptBinding) : BasePriceViewModel<NotificationPromptBinding>(proxy, activity, fragment, binding), ConfirmationListener {
    private val popinDelegate = SettingsActionsImpl(activity, binding.root)
    override val presenter: BasePresenter
        get() =  proxy
    override fun onConfirm() {
        popinDelegate.onConfirm()
    }

    override fun onCancel() {
        popinDelegate.onCancel()
    }

}
