/*
 * Binds a ClipOfferItem proxy to a CardBinding through BasePriceViewModel, narrowing the proxy
 * property's type to ClipOfferItem.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.CardBinding
import core.BasePriceViewModel
import core.HostActivity

internal class OfferProxyPresenter(
    override val proxy: ClipOfferItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CardBinding
) : BasePriceViewModel<CardBinding>(proxy, activity, fragment, binding)
