/*
 * Holds the catalogs screen's PagerCardBinding and hands its proxy, host and fragment straight to
 * BasePriceViewModel.
 */
package app.offers4

import androidx.fragment.app.Fragment
import app.ui.binding.PagerCardBinding

internal class CatalogsScreenHolder(
    override val proxy: CatalogsScreenProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PagerCardBinding
) : BasePriceViewModel<PagerCardBinding>(proxy, activity, fragment, binding)
