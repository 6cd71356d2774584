/*
 * Declares the view holder that ties a HomeFooterDelegate to its host activity, optional fragment
 * and footer binding.
 */
package app.bridge

import androidx.fragment.app.Fragment
import app.items.HostActivity
import app.items.ViewBinder
import app.ui.binding.SponsorshipBinding

class HomeFooterHolder(
    proxy: HomeFooterDelegate,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SponsorshipBinding,
) : ViewBinder<SponsorshipBinding>(proxy, activity, fragment, binding)
