/*
 * Binder that keeps the card screen's binding for its presenter and returns that presenter from
 * viewProxy. It strikes through the change-card button's text as soon as it is created.
 */
package card.api

import androidx.fragment.app.Fragment
import app.core.BasePresenter
import app.core.BasePriceViewModel
import app.core.HostActivity
import app.ui.binding.FidelityCardsBinding2 as FidelityCardsBinding
import app.util.setStrikeThrough

class ChangeCardViewBinder(
    override val proxy: ChangeCardFormScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: FidelityCardsBinding
) : BasePriceViewModel<FidelityCardsBinding>(proxy, activity, fragment, binding) {

    init {
        binding.changeCardButton.setStrikeThrough(true)
    }

    override fun viewProxy(): BasePresenter<FidelityCardsBinding> {
        return proxy
    }

}
