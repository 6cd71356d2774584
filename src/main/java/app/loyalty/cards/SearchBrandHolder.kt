/*
 * Holder that pairs a SearchBrandItem with its BrandBinding; all of its behaviour comes from
 * ViewBinder.
 */
package app.loyalty.cards

import androidx.fragment.app.Fragment
import app.ui.binding.BrandBinding
import core.HostActivity
import core.ViewBinder

class SearchBrandHolder(
    proxy: SearchBrandItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: BrandBinding,
) : ViewBinder<BrandBinding>(proxy, activity, fragment, binding)
