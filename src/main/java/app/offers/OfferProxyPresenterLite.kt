/*
 * Binds an OfferTypeBItem proxy to an ActionBinding through ViewBinder; it only fixes the types
 * and adds nothing.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.ActionBinding
import core.HostActivity
import core.ViewBinder

internal class OfferProxyPresenterLite(
    proxy: OfferTypeBItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ActionBinding
) : ViewBinder<ActionBinding>(proxy, activity, fragment, binding) {

}
