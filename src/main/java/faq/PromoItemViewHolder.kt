package faq

import androidx.fragment.app.Fragment
import app.ui.binding.ProductItemBinding

/**
 * View holder of a [PromoProductItem].
 */
class PromoItemViewHolder(
    proxy: PromoProductItem,
    activity: HostActivity,
    fragment: Fragment?,
    productItemBinding: ProductItemBinding,
) : ViewBinder<ProductItemBinding>(
    proxy = proxy,
    activity = activity,
    fragment = fragment,
    binding = productItemBinding
)
