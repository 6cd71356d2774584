/*
 * Holder for a price row. On creation it underlines the old-price text view, so a discounted row's
 * previous price appears underlined once PriceItem fills it.
 */
package app.subscription

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.ProductPriceBinding
import app.core.TextViewUtils

class PriceViewHolder(proxy: PriceItem,
                 activity: HostActivity,
                 fragment: Fragment?,
                 binding: ProductPriceBinding)
    : ViewBinder<ProductPriceBinding>(proxy, activity, fragment, binding) {

    init {
        TextViewUtils.setUnderline(binding.tvPriceOld, true)
    }
}
