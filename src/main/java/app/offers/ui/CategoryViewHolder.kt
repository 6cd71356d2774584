/*
 * Holds the CategoryItemBinding2 of one category tile for CategoryAdapter, and passes the adapter,
 * host activity, fragment and binding on to ViewBinder.
 */
package app.offers.ui

import androidx.fragment.app.Fragment
import component.HostActivity
import component.ViewBinder
import app.ui.binding.CategoryItemBinding2

class CategoryViewHolder(
    proxy: CategoryAdapter,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CategoryItemBinding2
) : ViewBinder<CategoryItemBinding2>(proxy, activity, fragment, binding)
