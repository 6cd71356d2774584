/*
 * Holds a CardSelectDelegate with its saved-cards binding, narrowing proxy to that type and
 * passing everything to BasePriceViewModel.
 */
package app.brirorix.cardselect

import androidx.fragment.app.Fragment

import app.ui.binding.SavedCardsBinding
import app.view.BasePriceViewModel
import app.view.HostActivity

class CardSelectHolder(
    override val proxy: CardSelectDelegate,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SavedCardsBinding,
) : BasePriceViewModel<SavedCardsBinding>(proxy, activity, fragment, binding)
