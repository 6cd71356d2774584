/*
 * Binds the image description layout for an OfferTypeAItem, adding nothing to ViewBinder except
 * the binding type.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.screen.HostActivity
import app.screen.ViewBinder
import app.ui.binding.ImageDescriptionBinding

class OfferViewHolderB(
    proxy: OfferTypeAItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ImageDescriptionBinding
) : ViewBinder<ImageDescriptionBinding>(proxy, activity, fragment, binding)
