/*
 * Binds the failure screen's info layout to its host activity and fragment, and returns that same
 * screen from getScreen as its presenter.
 */
package app.payment

import androidx.fragment.app.Fragment
import app.screen.BasePresenter
import app.screen.BasePriceViewModel
import app.screen.HostActivity
import app.ui.binding.InfoBinding

class AddCbTdsFailureBinding(
    override val proxy: AddCbTdsFailureScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: InfoBinding,
) :
    BasePriceViewModel<InfoBinding>(proxy, activity, fragment, binding) {
    override fun getScreen(): BasePresenter = proxy
}
