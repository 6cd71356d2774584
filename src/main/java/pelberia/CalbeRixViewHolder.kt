package pelberia

import androidx.fragment.app.Fragment
import app.ui.binding.CalbeRixBinding
import cs.BasePresenter
import cs.BasePriceViewModel
import cs.HostActivity

/**
 * View holder for the Scan Express basket empty state.
 *
 * Bound to [CalbeRixBasketEmptyScreen2].
 */
class CalbeRixViewHolder(
    override val proxy: CalbeRixBasketEmptyScreen2,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CalbeRixBinding
) : BasePriceViewModel<CalbeRixBinding>(
    proxy, activity, fragment, binding
) {
    /**
     * Reports the empty-basket screen given at construction as this holder's presenter.
     */
    override fun getScreen(): BasePresenter = proxy
}
