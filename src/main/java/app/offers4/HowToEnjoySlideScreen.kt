/*
 * Screen class for the how-to-enjoy slide; it passes its proxy, host, fragment and binding to
 * BasePriceViewModel.
 */
package app.offers4

import androidx.fragment.app.Fragment
import app.ui.binding.HowToEnjoyBinding
import framework.BasePriceViewModel
import framework.HostActivity

class HowToEnjoySlideScreen(
    override val proxy: HowToEnjoySlideProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: HowToEnjoyBinding
) : BasePriceViewModel<HowToEnjoyBinding>(proxy, activity, fragment, binding)
