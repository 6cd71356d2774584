/*
 * Internal holder that pairs a BrandsExampleItem with a BrandLogosBinding; all of its behaviour
 * comes from ViewBinder.
 */
package app.loyalty.cards

import androidx.fragment.app.Fragment
import app.ui.binding.BrandLogosBinding
import core.HostActivity
import core.ViewBinder

internal class CardsTitleHolder(
    proxy: BrandsExampleItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: BrandLogosBinding,
) : ViewBinder<BrandLogosBinding>(proxy, activity, fragment, binding)
