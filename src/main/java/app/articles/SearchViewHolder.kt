/*
 * Holds the shopping search binding for a SearchDelegate proxy, passing proxy, activity, optional
 * fragment and binding unchanged to ViewBinder.
 */
package app.articles

import androidx.fragment.app.Fragment
import app.ui.binding.ShoppingSearchBinding
import components.HostActivity
import components.ViewBinder

class SearchViewHolder(
    proxy: SearchDelegate, activity: HostActivity,
    fragment: Fragment?, binding: ShoppingSearchBinding
) : ViewBinder<ShoppingSearchBinding>(proxy, activity, fragment, binding) {
}
