/*
 * View holder for ProductInfoSection, typed to NutriscoreDetailsBinding. All of its behavior comes
 * from ViewBinder, which receives the section as its proxy.
 */
package ellavio

import androidx.fragment.app.Fragment
import components.HostActivity
import components.ViewBinder
import app.ui.binding.NutriscoreDetailsBinding

class ProductInfoHolder(
    proxy: ProductInfoSection,
    activity: HostActivity,
    fragment: Fragment?,
    binding: NutriscoreDetailsBinding
) : ViewBinder<NutriscoreDetailsBinding>(proxy, activity, fragment, binding)
