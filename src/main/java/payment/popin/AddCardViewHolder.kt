package payment.popin

import androidx.fragment.app.Fragment
import app.ui.binding.AddCardBinding
import core.HostActivity
import core.ViewBinder

/**
 * Adds no behaviour of its own; AddCardProxy.bind does all the wiring.
 */
class AddCardViewHolder(proxy: AddCardProxy, activity: HostActivity, fragment:Fragment?, binding: AddCardBinding):ViewBinder<AddCardBinding>(proxy, activity, fragment, binding) {
    /** The views of the block's children, under the name that the add-card view adds them by. */
    fun subViewBinders() = binders
}
