package app.storemap

import androidx.fragment.app.Fragment
import app.ui.binding.StoreCardBinding
import screen.HostActivity
import screen.ViewBinder

/**
 * Platform binder for a store-map card.
 */
public class StoreMapCardView2(proxy: StoreMapCard, activity: HostActivity, fragment: Fragment?, binding: StoreCardBinding) : ViewBinder<StoreCardBinding>(proxy, activity, fragment, binding) {
}

/** The same binder under the name that the card's bind gives it. */
typealias StoreMapCardViewImpl = StoreMapCardView2
