/*
 * Makes a BasePriceViewModel over a CartRecapBinding by passing an EndShopScreen, activity,
 * fragment and binding to it.
 */
package calberix

import androidx.fragment.app.Fragment
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.screen.BasePriceViewModel
import app.screen.HostActivity
import app.ui.binding.CartRecapBinding

class RatingScreenProxy(
    private val screenProxy: EndShopScreen, activity: HostActivity, fragment: Fragment?, binding: CartRecapBinding
) : BasePriceViewModel<CartRecapBinding>(screenProxy, activity, fragment, binding) {
    /**
     * Hands back the EndShopScreen given at construction, typed as the base presenter.
     */
    override fun getScreenProxy(): BasePresenter<CartRecapBinding> {
        return this.screenProxy
    }
}
