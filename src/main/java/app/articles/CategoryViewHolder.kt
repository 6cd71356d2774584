/*
 * Holds the inflated category header binding for a CategoryDelegate proxy, passing proxy,
 * activity, optional fragment and binding unchanged to ViewBinder.
 */
package app.articles

import androidx.fragment.app.Fragment
import app.ui.binding.CategoryHeaderBinding
import components.HostActivity
import components.ViewBinder

class CategoryViewHolder(
    proxy: CategoryDelegate, activity: HostActivity,
    fragment: Fragment?, binding: CategoryHeaderBinding
) : ViewBinder<CategoryHeaderBinding>(proxy, activity, fragment, binding) {
}
