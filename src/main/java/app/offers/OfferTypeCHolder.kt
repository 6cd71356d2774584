/*
 * Binds a LabelCardBinding to a WinOfferItem.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.core.HostActivity
import app.core.ProxyViewBinder
import app.ui.binding.LabelCardBinding

class OfferTypeCHolder(proxy: WinOfferItem, activity: HostActivity, fragment: Fragment?, binding: LabelCardBinding) :
    ProxyViewBinder<LabelCardBinding>(proxy, activity, fragment, binding) {

    /**
     * Narrows the proxy to WinOfferItem for users of this holder.
     */
    override val proxy = proxy
}
