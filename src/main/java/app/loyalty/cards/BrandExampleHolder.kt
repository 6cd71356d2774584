/*
 * Holder that pairs a BrandExampleItem with its ImagePairBinding; it adds nothing to ViewBinder,
 * and the item fills its views.
 */
package app.loyalty.cards

import androidx.fragment.app.Fragment
import app.ui.binding.ImagePairBinding
import core.HostActivity
import core.ViewBinder

class BrandExampleHolder(
    proxy: BrandExampleItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ImagePairBinding
) : ViewBinder<ImagePairBinding>(proxy, activity, fragment, binding)
