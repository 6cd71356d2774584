/*
 * A ViewBinder that links a MessageItem to its DualTextBinding, host activity and optional
 * fragment. It adds nothing to the base class.
 */
package app.fidelity.items

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.CardInfosEvent as DualTextBinding

class MessageViewBinder(
    proxy: MessageItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: DualTextBinding,
) : ViewBinder<DualTextBinding>(proxy, activity, fragment, binding)
