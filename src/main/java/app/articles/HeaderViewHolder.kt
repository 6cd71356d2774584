/*
 * Holds the header's TextPairBinding6 for a HeaderDelegate proxy, passing proxy, activity,
 * optional fragment and binding unchanged to ViewBinder.
 */
package app.articles

import androidx.fragment.app.Fragment
import app.ui.binding.TextPairBinding6
import components.HostActivity
import components.ViewBinder

class HeaderViewHolder(
    proxy: HeaderDelegate, activity: HostActivity,
    fragment: Fragment?, binding: TextPairBinding6
) : ViewBinder<TextPairBinding6>(proxy, activity, fragment, binding) {
}
