/*
 * View model for the preferences screen that splits its actions between two helpers. showLoading
 * and onClick go to the consent actions, while onCancel and onConfirm go to the settings actions
 * built on the binding's root view.
 */
package app.preferences

import androidx.fragment.app.Fragment
import app.actions.ClickListener
import app.actions.ConfirmationListener
import app.actions.ConsentActionsImpl
import app.actions.SettingsActionsImpl
import app.ui.binding.SettingsBinding
import components.BasePriceViewModel
import components.HostActivity

class PreferencesViewHolder(
    override val proxy: MyPreferencesProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SettingsBinding
) : BasePriceViewModel<SettingsBinding>(
    proxy,
    activity,
    fragment,
    binding
), ConfirmationListener, ClickListener {

    private val contentView = SettingsActionsImpl(activity, binding.rootView)
    private val headerView = ConsentActionsImpl(activity)

    fun showLoading() {
        headerView.showConsentDialog()
    }

    override fun onClick() {
        headerView.onClick()
    }

    override fun onCancel() {
        contentView.onCancel()
    }

    override fun onConfirm() {
        contentView.onConfirm()
    }
}
