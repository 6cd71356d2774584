/*
 * Binding holder for the sponsorship details list screen. Its presenter is its proxy, typed as
 * SponsorshipAboDetailsPresenter so the concrete proxy's members are reachable.
 */
package app.sponsorship

import androidx.fragment.app.Fragment
import app.ui.binding.ListBinding
import components.BasePriceViewModel
import components.HostActivity

class SponsorshipDetailsViewHolder(
    override val proxy: SponsorshipAboDetailsPresenter, activity: HostActivity,
    fragment: Fragment?,
    binding: ListBinding
) : BasePriceViewModel<ListBinding>(proxy, activity, fragment, binding) {
    override val presenter: SponsorshipAboDetailsPresenter
        get() = proxy
}
