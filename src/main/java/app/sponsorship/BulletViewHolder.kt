/*
 * Holds a TextPairBinding5 for a BulletItem, passing the item, activity, optional fragment and
 * binding unchanged to ViewBinder.
 */
package app.sponsorship

import androidx.fragment.app.Fragment
import app.ui.binding.TextPairBinding5
import components.HostActivity
import components.ViewBinder

class BulletViewHolder(
    proxy: BulletItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: TextPairBinding5
) : ViewBinder<TextPairBinding5>(proxy, activity, fragment, binding)
