/*
 * Holds the CategoriesBinding of one category row for CategoryLineAdapter, and passes the adapter,
 * host activity, fragment and binding on to ViewBinder.
 */
package app.offers.ui

import androidx.fragment.app.Fragment
import component.HostActivity
import component.ViewBinder
import app.ui.binding.CategoriesBinding

class CategoryLineViewHolder(
    proxy: CategoryLineAdapter,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CategoriesBinding
) : ViewBinder<CategoriesBinding>(proxy, activity, fragment, binding)
