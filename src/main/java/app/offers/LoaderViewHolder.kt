package app.offers

import androidx.fragment.app.Fragment
import app.actions.ActivityHolder
import app.components.HostActivity
import app.components.ViewBinder
import app.ui.binding.ErrorOverlayBinding

class LoaderViewHolder(
    proxy: OfferTypeLView2,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ErrorOverlayBinding
) : ViewBinder<ErrorOverlayBinding>(proxy, activity, fragment, binding) {

    /**
     * This is built once at construction from the activity and the overlay root.
     */
    internal val loader = ActivityHolder(activity, binding.root)

    /** The same holder, under the name the win's share action reads it by. */
    internal val activityHolder: ActivityHolder get() = loader
}
