/*
 * View binder for the image-labels binding that passes its small-item proxy, activity, fragment
 * and binding to ViewBinder.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.ImageLabelsBinding
import app.view.HostActivity
import app.view.ViewBinder

class OfferTypeRView(
    proxy: OfferTypeTSmallItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ImageLabelsBinding
) : ViewBinder<ImageLabelsBinding>(proxy, activity, fragment, binding) {
}
