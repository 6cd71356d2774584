/*
 * Binds a ChipPairBinding to an OfferCategoryChipItem proxy, adding nothing to ViewBinder's
 * constructor.
 */
package app.offers3

import androidx.fragment.app.Fragment
import app.ui.binding.ChipPairBinding
import components.HostActivity
import components.ViewBinder

class CategoryRowViewHolder(proxy: OfferCategoryChipItem, activity: HostActivity, fragment: Fragment?, binding: ChipPairBinding) :
  ViewBinder<ChipPairBinding>(proxy, activity, fragment, binding)
