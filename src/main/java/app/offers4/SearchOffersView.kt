/*
 * Search screen view model that also acts as a ConfirmationListener. Its onConfirm and onCancel
 * pass straight to a SettingsActionsImpl built from the activity and the binding's root view.
 */
package app.offers4

import androidx.fragment.app.Fragment
import app.actions.ConfirmationListener
import app.actions.SettingsActionsImpl
import app.base.BasePresenter
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.ui.binding.OffersSearchBinding

class SearchOffersView(private val proxy2: SearchOffersScreen2,
                       activity: HostActivity,
                       fragment: Fragment?,
                       binding: OffersSearchBinding
) : BasePriceViewModel<OffersSearchBinding>(proxy2,activity,fragment,binding), ConfirmationListener {
    override val basePresenter: BasePresenter
        get() = proxy2
    /**
     * Created once per binding, so each bind of the screen gets its own instance tied to that root
     * view.
     */
    private val presenter2= SettingsActionsImpl(activity,binding.rootView)
    override fun onCancel() {
        presenter2.onCancel()
    }

    override fun onConfirm() {
        presenter2.onConfirm()
    }
}
