/*
 * Holds the SearchInputBinding of the search row for SearchOffersInputAdapter, and passes the
 * adapter, host activity, fragment and binding on to ViewBinder.
 */
package app.offers.ui

import androidx.fragment.app.Fragment
import component.HostActivity
import component.ViewBinder
import app.ui.binding.SearchInputBinding

class SearchOffersInputViewHolder(
    proxy: SearchOffersInputAdapter,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SearchInputBinding
) : ViewBinder<SearchInputBinding>(proxy, activity, fragment, binding)
