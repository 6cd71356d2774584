package app.offers

import androidx.fragment.app.Fragment
import app.actions.ExternalActionsImpl
import app.actions.InputListener
import app.delegates.HostActivity
import app.delegates.ViewBinder
import app.ui.binding.CouponItemBinding

/**
 * A view holder for a web link coupon.
 *
 * This class extends the base [ViewBinder] and implements the [InputListener] interface.
 * It delegates submitted URLs to an [ExternalActionsImpl] instance.
 *
 * @param proxy The base instance.
 * @param activity The host activity.
 * @param fragment The host fragment, if any.
 * @param binding The view binding for the associated layout.
 */
class WebLinkHolder(
    proxy: BrowserLinkOffer,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CouponItemBinding,
) : ViewBinder<CouponItemBinding>(proxy, activity, fragment, binding), InputListener {

    /**
     * An instance of [ExternalActionsImpl] that handles submitted URLs.
     */
    private val opener = ExternalActionsImpl(activity, binding.root)

    /**
     * Overrides the `onInputSubmitted` method.
     *
     * When a URL is submitted, this method delegates the action to the [opener] instance.
     *
     * @param url The URL that was submitted.
     */
    override fun onInputSubmitted(url: String) {
        // The URL is forwarded unchanged to the opener, which is created once per holder from the
        // activity and this binding's root.
        opener.onInputSubmitted(url)
    }
}
