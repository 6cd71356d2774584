/*
 * View model for the zoomed offer popin; it keeps its OfferZoomScreen proxy and also returns it as
 * the base class's presenter.
 */
package app.offers4

import androidx.fragment.app.Fragment
import app.base.BasePresenter
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.ui.binding.AdvantagesBinding

class OfferZoomViewModel(override val proxy: OfferZoomScreen,
                         activity: HostActivity,
                         fragment: Fragment?,
                         binding: AdvantagesBinding
) : BasePriceViewModel<AdvantagesBinding>(proxy,activity,fragment,binding){
    override val basePresenter: BasePresenter
        get() = proxy
}
