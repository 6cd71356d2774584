/*
 * Binds the barcode screen layout to a BasePriceViewModel and keeps the CalbeRixEndTripScreen
 * proxy as its presenter.
 */
package calberix

import androidx.fragment.app.Fragment
import app.ui.binding.BarcodeScreenBinding
import app.checkout.BasePriceViewModel
import app.checkout.HostActivity

class BrdPaymentScreen(
    proxy: CalbeRixEndTripScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: BarcodeScreenBinding
) : BasePriceViewModel<BarcodeScreenBinding>(proxy, activity, fragment, binding) {

    /**
     * Declared with the concrete type, so callers get the end-trip screen without a cast.
     */
    override val presenter: CalbeRixEndTripScreen = proxy
}
