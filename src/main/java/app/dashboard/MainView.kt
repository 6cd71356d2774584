/*
 * Forwards the main screen's three view actions to two helpers. A consent request and a click go
 * to the consent actions. A submitted URL goes to the external actions, which are built on the
 * binding's root view.
 */
package app.dashboard

import androidx.fragment.app.Fragment
import app.actions.ClickListener
import app.actions.ConsentActionsImpl
import app.actions.ExternalActionsImpl
import app.actions.InputListener
import app.ui.binding.BottomNavBinding
import components.BasePriceViewModel
import components.HostActivity

/**
 * view
 */
class MainView(
    val viewModel: MainViewModel,
    hostActivity: HostActivity,
    fragment: Fragment,
    binding: BottomNavBinding
) : BasePriceViewModel<BottomNavBinding>(viewModel, hostActivity, fragment, binding),
    InputListener, ClickListener {

    private val urlOpener = ExternalActionsImpl(hostActivity, binding.root)

    private val alertHelper = ConsentActionsImpl(hostActivity)

    fun dismissDialogs() {
        // Its only effect is to show the consent dialog.
        alertHelper.showConsentDialog()
    }

    override fun onInputSubmitted(url: String) {
        urlOpener.onInputSubmitted(url)
    }

    override fun onClick() {
        alertHelper.onClick()
    }
}
