/*
 * Holds the bound views of the manual bar-code screen, and getPresenter hands back the same
 * BarCodeManualScreen that created this holder in attach.
 */
package app.offers4

import androidx.fragment.app.Fragment
import app.ui.binding.BarCodeBinding4
import screenkit.BasePresenter
import screenkit.BasePriceViewModel
import screenkit.HostActivity

class BarCodeManualScreenHolder(
    override val proxy: BarCodeManualScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: BarCodeBinding4,
) : BasePriceViewModel<BarCodeBinding4>(proxy, activity, fragment, binding) {

    override fun getPresenter(): BasePresenter = proxy
}
