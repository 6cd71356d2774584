package app.sponsorship

import androidx.fragment.app.Fragment
import app.ui.base.HostActivity
import app.ui.base.ViewBinder
import app.ui.binding.SponsorshipBinding2 as SponsorshipBinding

/**
 * The sponsorship list header's view: holds its binding, which the header item writes into.
 */
internal class SponsorshipHeaderViewHolder(
    proxy: SponsorshipHeaderItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SponsorshipBinding
) : ViewBinder<SponsorshipBinding>(
    proxy,
    activity,
    fragment,
    binding
)
