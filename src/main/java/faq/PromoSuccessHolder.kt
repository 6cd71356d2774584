/*
 * Holder for the message-success view: presenter() returns its PromoSuccessProxy, and init strikes
 * through the reset-and-back-to-promo text once per holder.
 */
package faq

import androidx.fragment.app.Fragment
import app.base.BasePresenter
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.core.TextViewUtils
import app.ui.binding.ResetBackBinding

class PromoSuccessHolder(
    override val proxy: PromoSuccessProxy,
    hostActivity: HostActivity,
    hostFragment: Fragment?,
    binding: ResetBackBinding
) : BasePriceViewModel<ResetBackBinding>(proxy, hostActivity, hostFragment, binding) {

    init {
        TextViewUtils.setStrikeThrough(binding.resetAndBackToPromo, true)
    }

    override fun presenter(): BasePresenter {
        return proxy
    }
}
