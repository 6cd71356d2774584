/*
 * Holds the inflated empty-state binding for an EmptyListDelegate proxy, passing proxy, activity,
 * optional fragment and binding unchanged to ViewBinder.
 */
package app.articles

import androidx.fragment.app.Fragment
import app.ui.binding.EmptyStateBinding
import components.HostActivity
import components.ViewBinder

class EmptyListViewHolder(
    proxy: EmptyListDelegate, activity: HostActivity,
    fragment: Fragment?, binding: EmptyStateBinding
) : ViewBinder<EmptyStateBinding>(proxy, activity, fragment, binding) {
}
