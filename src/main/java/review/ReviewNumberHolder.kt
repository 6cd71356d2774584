/*
 * Typed view holder that ties a ReviewNumberItem to its ValueSeparatorBinding, adding no behavior
 * of its own.
 */
package review

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.ValueSeparatorBinding

class ReviewNumberHolder(
    proxy: ReviewNumberItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ValueSeparatorBinding,
) : ViewBinder<ValueSeparatorBinding>(proxy, activity, fragment, binding)
