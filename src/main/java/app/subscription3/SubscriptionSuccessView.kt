/*
 * Binds the success dialog layout for a SubscriptionSuccessPopin and returns that same popin from
 * presenter(), typed through the overriding proxy property.
 */
package app.subscription3

import androidx.fragment.app.Fragment
import app.ui.binding.AdvantagesDialogBinding
import core.BasePresenter
import core.BasePriceViewModel
import core.HostActivity

class SubscriptionSuccessView(
    override val proxy: SubscriptionSuccessPopin,
    activity: HostActivity,
    fragment: Fragment?,
    binding: AdvantagesDialogBinding
) : BasePriceViewModel<AdvantagesDialogBinding>(proxy, activity, fragment, binding) {

    override fun presenter(): BasePresenter? {
        return proxy
    }
}
