/*
 * Holds the OffersCountBinding of the offers-count view for SearchNbrAdapter, and passes the
 * adapter, host activity, fragment and binding on to ViewBinder.
 */
package app.offers.ui

import androidx.fragment.app.Fragment
import component.HostActivity
import component.ViewBinder
import app.ui.binding.OffersCountBinding

class SearchNbrViewHolder(
    proxy: SearchNbrAdapter,
    activity: HostActivity,
    fragment: Fragment?,
    binding: OffersCountBinding
) : ViewBinder<OffersCountBinding>(proxy, activity, fragment, binding)
