/*
 * Binder for SponsorshipTitleItem with no behaviour of its own; the item sets the title text.
 */
package app.sponsorship

import androidx.fragment.app.Fragment
import app.ui.binding.ReferralsLabelBinding
import core.HostActivity
import core.ViewBinder

class SponsorshipTitleView(
    proxy: SponsorshipTitleItem,
    activity: HostActivity,
    fragment: Fragment,
    binding: ReferralsLabelBinding
) : ViewBinder<ReferralsLabelBinding>(proxy, activity, fragment, binding)
