package app.sponsorship

import androidx.fragment.app.Fragment
import app.ui.base.HostActivity
import app.ui.base.ViewBinder
import app.ui.binding.SponsorshipSubTitleBinding

/**
 * Sponsorship subtitle row
 */
internal class SponsorshipSubTitleViewHolder(
    proxy: SponsorshipSubTitleItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SponsorshipSubTitleBinding
) : ViewBinder<SponsorshipSubTitleBinding>(
    proxy,
    activity,
    fragment,
    binding
)
