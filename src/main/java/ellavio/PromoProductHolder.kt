/*
 * View binder for the promo product row of a ScanProductView; as soon as it is built, it applies
 * setUnderline to the old-price text.
 */
package ellavio

import androidx.fragment.app.Fragment
import app.ui.binding.ProductItemBinding2 as PromoProductModuleBinding
import component.HostActivity
import component.ViewBinder
import text.setUnderline

class PromoProductHolder
    (
    proxy: ScanProductView,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PromoProductModuleBinding
) : ViewBinder<PromoProductModuleBinding>(proxy, activity, fragment, binding) {

    // Fixed at true, so init always calls setUnderline(true) on the old price.
    val strikeOldPrice: Boolean = true

    init {
        binding.tvPromoOldPrice.setUnderline(strikeOldPrice)
    }
}
