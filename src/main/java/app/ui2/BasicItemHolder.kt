/*
 * View holder pairing a ProductBannerDelegate with its BadgeItemBinding, passing all four
 * arguments to ViewBinder unchanged.
 */
package app.ui2

import androidx.fragment.app.Fragment
import app.ui.base.HostActivity
import app.ui.base.ViewBinder
import app.ui.binding.BadgeItemBinding

class BasicItemHolder(
    proxy: ProductBannerDelegate,
    activity: HostActivity,
    fragment: Fragment?,
    binding: BadgeItemBinding
) : ViewBinder<BadgeItemBinding>(proxy, activity, fragment, binding)
