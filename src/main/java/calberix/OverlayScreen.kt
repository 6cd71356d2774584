/*
 * Binds the cart page layout to a BasePriceViewModel whose presenter is the
 * CalbeRixBuyingVouchersScreen proxy, and strikes through the deactivated overlap box's button
 * text.
 */
package calberix

import androidx.fragment.app.Fragment
import app.core.setStrikeThrough
import app.ui.binding.CartPageBinding
import fr.valtavik.fidelite.R
import style.ColorTier
import app.checkout.BasePriceViewModel
import app.checkout.HostActivity

class OverlayScreen(
    proxy: CalbeRixBuyingVouchersScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CartPageBinding
) : BasePriceViewModel<CartPageBinding>(proxy, activity, fragment, binding) {

    val color = ColorTier(R.color.white)
    private val originalPaddingTop by lazy { binding.list.paddingTop }

    /**
     * Declared with the concrete type, so its members need no cast.
     */
    override val presenter: CalbeRixBuyingVouchersScreen = proxy

    init {
        binding.boxOverlapBrdDisactivated.button.setStrikeThrough(true)
    }
}
