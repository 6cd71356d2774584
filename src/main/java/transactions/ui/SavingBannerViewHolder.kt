/*
 * Binds a SavingBannerItem to its AmountBinding within the activity and optional fragment, adding
 * nothing to ViewBinder.
 */
package transactions.ui

import androidx.fragment.app.Fragment
import app.ui.binding.AmountBinding
import components.HostActivity
import components.ViewBinder

class SavingBannerViewHolder(
    proxy: SavingBannerItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: AmountBinding
) : ViewBinder<AmountBinding>(proxy, activity, fragment, binding) {
}
