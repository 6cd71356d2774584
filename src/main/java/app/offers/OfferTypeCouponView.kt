/*
 * Binds the coupon card's action button and forwards each submitted URL to an external-actions
 * handler built from the activity and the binding's root.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.ActionButtonBinding
import app.actions.ExternalActionsImpl
import app.actions.InputListener

internal class OfferTypeCouponView(
    proxy: OfferCardItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ActionButtonBinding,
) :
    ViewBinder<ActionButtonBinding>(proxy, activity, fragment, binding), InputListener {

    /**
     * Created once per binder and reused for every submission.
     */
    private val webLinkHandler = ExternalActionsImpl(activity, binding.root)

    override fun onInputSubmitted(url: String) {
        webLinkHandler.onInputSubmitted(url)
    }
}
