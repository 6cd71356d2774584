/*
 * Binder for SponsorshipFooterItem with no behaviour of its own; the item fills in the footer
 * text.
 */
package app.sponsorship

import androidx.fragment.app.Fragment
import app.ui.binding.TwoTextBinding
import core.HostActivity
import core.ViewBinder

class SponsorshipFooterView(
    proxy: SponsorshipFooterItem,
    activity: HostActivity,
    fragment: Fragment,
    binding: TwoTextBinding
) : ViewBinder<TwoTextBinding>(proxy, activity, fragment, binding)
