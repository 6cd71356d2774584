/*
 * Binds the FAQ contact screen to a NoTicketBinding layout by passing its proxy, host activity,
 * optional fragment and binding to BasePriceViewModel.
 */
package faq

import androidx.fragment.app.Fragment
import app.ui.binding.NoTicketBinding

class ProductScreenHolder(override val proxy: FaqContactScreen2,
                          activity: HostActivity,
                          fragment: Fragment?,
                          binding: NoTicketBinding,
                          ) : BasePriceViewModel<NoTicketBinding>(proxy = proxy,
                                                                  activity = activity,
                                                                  fragment = fragment,
                                                                  binding = binding) {

    /**
     * The presenter is the same FaqContactScreen2 given as proxy, not a separate object.
     */
    override fun getPresenter(): BasePresenter {
        return proxy
    }
}
