/*
 * View binder for the mentor-code binding that passes its proxy, activity, fragment and binding to
 * ViewBinder.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.MentorCodeBinding
import app.view.HostActivity
import app.view.ViewBinder

class OfferTypeOView(
    proxy: OfferTypeOProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: MentorCodeBinding
) : ViewBinder<MentorCodeBinding>(proxy, activity, fragment, binding) {
}
