/*
 * Holder for a PromoCardBinding whose proxy is an OfferClipPopinItem.
 */
package app.offers

import androidx.fragment.app.Fragment
import cs.BasePresenter
import app.core.BasePriceViewModel
import app.core.HostActivity
import app.ui.binding.PromoCardBinding

class ProxyHolder(override val proxy: OfferClipPopinItem, activity: HostActivity, fragment: Fragment?, binding: PromoCardBinding) : BasePriceViewModel<PromoCardBinding>(proxy, activity, fragment, binding) {

    /**
     * Returns the same proxy, typed as BasePresenter.
     */
    val proxyComponent : BasePresenter
        get() = proxy

}
