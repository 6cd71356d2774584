/*
 * Screen holder for the card-number form. On construction it sets strike-through on the
 * where-to-find-my-number button and reports the form item as its presenter.
 */
package card.api

import androidx.fragment.app.Fragment
import app.ui.binding.CardNumberFormBinding
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.BasePriceViewModel
import core.HostActivity
import extensions.setStrikeThrough

class ChangeCardFormHolder(
    override val proxy: ChangeCardFormItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CardNumberFormBinding
) : BasePriceViewModel<CardNumberFormBinding>(proxy, activity, fragment, binding) {

    init {
        binding.btnWhereFindMyNumber.setStrikeThrough(true)
    }

    /**
     * Because proxy is an override val, it keeps the narrower ChangeCardFormItem type, and it is
     * returned as is.
     */
    override fun presenter(): BasePresenter<CardNumberFormBinding> = proxy
}
