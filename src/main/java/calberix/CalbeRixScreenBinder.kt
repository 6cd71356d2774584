/*
 * Binds a CalbeRixRatingScreen to a CommentaryBinding within the host activity and the optional
 * fragment, and uses that same screen as its presenter.
 */
package calberix

import androidx.fragment.app.Fragment
import base.BasePresenter
import base.BasePriceViewModel
import base.HostActivity
import app.ui.binding.CommentaryBinding

class CalbeRixScreenBinder(
    proxy: CalbeRixRatingScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CommentaryBinding,
) : BasePriceViewModel<CommentaryBinding>(proxy, activity, fragment, binding) {
    override val presenter: BasePresenter =
        proxy
}
