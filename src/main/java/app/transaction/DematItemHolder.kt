/*
 * ViewBinder typed to DematBinding; DematItem.bind creates it and adds its child binder and
 * observer.
 */
package app.transaction

import androidx.fragment.app.Fragment
import app.ui.binding.DematBinding
import cs.HostActivity
import cs.ViewBinder

internal class DematItemHolder(
    proxy: DematItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: DematBinding
) : ViewBinder<DematBinding>(proxy, activity, fragment, binding)
