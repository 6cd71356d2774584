/*
 * Holds the more-button binding for a MoreButtonDelegate proxy, passing proxy, activity, optional
 * fragment and binding unchanged to ViewBinder.
 */
package app.articles

import androidx.fragment.app.Fragment
import app.ui.binding.MoreButtonBinding
import components.HostActivity
import components.ViewBinder

class MoreButtonViewHolder(
    proxy: MoreButtonDelegate, activity: HostActivity,
    fragment: Fragment?, binding: MoreButtonBinding
) : ViewBinder<MoreButtonBinding>(proxy, activity, fragment, binding) {
}
