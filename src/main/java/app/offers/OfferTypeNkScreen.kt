/*
 * Binds a linear root layout for an empty item factory and adds nothing to the base ViewBinder.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.LinearRootBinding

class OfferTypeNkScreen(
    proxy: EmptyItemFactory,
    activity: HostActivity,
    fragment: Fragment?,
    binding: LinearRootBinding
) : ViewBinder<LinearRootBinding>(proxy, activity, fragment, binding)
