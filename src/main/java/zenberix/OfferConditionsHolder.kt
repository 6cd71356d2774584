/*
 * Binds the basket screen's view and strikes through the offer conditions button once, at
 * construction. It forwards each submitted input URL to an external-actions helper built on the
 * activity and the root view.
 */
package zenberix

import app.actions.ExternalActionsImpl
import app.actions.InputListener
import androidx.fragment.app.Fragment
import base.BasePresenter
import base.BasePriceViewModel
import base.HostActivity
import app.ui.binding.BasketsBinding
import core.setStrikeThrough

class OfferConditionsHolder(
    override val proxy: ZenberixBasketScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: BasketsBinding
) : BasePriceViewModel<BasketsBinding>(proxy, activity, fragment, binding), InputListener
{
    private val linkOpener = ExternalActionsImpl(activity, binding.root)

    // Hands back the screen as this holder's presenter.
    override fun getProxy(): BasePresenter {
        return proxy
    }

    init {
        binding.offerConditionsBtn.setStrikeThrough(true)
    }

    override fun onInputSubmitted(url: String) {
        linkOpener.onInputSubmitted(url)
    }
}
