/*
 * Holds the cart summary binding for the recap panel and hands proxy, activity and fragment to
 * ComponentView unchanged.
 */
package app.calberix.recap

import androidx.fragment.app.Fragment
import components.BaseActivity
import components.ComponentView
import app.ui.binding.CartSummaryBinding as RecapPanierBinding

class RecapPanierViewHolder(proxy: PresenterProxy,
    activity: BaseActivity,
    fragment: Fragment?,
    binding: RecapPanierBinding
): ComponentView<RecapPanierBinding>(proxy, activity, fragment, binding)
