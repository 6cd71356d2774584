/*
 * Binds a checkable card's view delegate to its inflated CheckableCardBinding, passing the host
 * activity and optional fragment on to ViewBinder.
 */
package app.casino.checkitem

import androidx.fragment.app.Fragment
import app.component.HostActivity
import app.component.ViewBinder
import app.ui.binding.CheckableCardBinding

class CheckItemHolder(
    proxy: CheckItemViewType,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CheckableCardBinding
) : ViewBinder<CheckableCardBinding>(proxy, activity, fragment, binding)
