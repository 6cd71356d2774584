package pelberia

import androidx.fragment.app.Fragment
import app.ui.binding.BarcodeBinding
import cs.BasePresenter
import cs.BasePriceViewModel
import cs.HostActivity

/**
 * View holder binding the night-code barcode screen's views to [NightCodeScreen].
 */
class NightCodeActionBarHolder(
    override val proxy: NightCodeScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: BarcodeBinding
) : BasePriceViewModel<BarcodeBinding>(
    proxy, activity, fragment, binding
) {
    /**
     * Reports the NightCodeScreen given at construction as this holder's presenter.
     */
    override fun getScreen(): BasePresenter = proxy
}
