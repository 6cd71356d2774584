/*
 * Binder for a recurrent price row; it underlines the old price view once, when it is built.
 */
package app.subscription

import androidx.fragment.app.Fragment
import app.core.setUnderline
import app.ui.binding.PriceBinding
import component.HostActivity
import component.ViewBinder

class StrikePriceProxy(
    proxy: RecurrentPriceProxy,
    activity: HostActivity,
    fragment: Fragment,
    binding: PriceBinding
) : ViewBinder<PriceBinding>(proxy, activity, fragment, binding) {

    init {
        binding.tvPriceOld.setUnderline(true)
    }
}
