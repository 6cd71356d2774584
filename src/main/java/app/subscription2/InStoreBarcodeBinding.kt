/*
 * Controller for the in-store barcode screen, created by InStoreBarcodeScreen.createController
 * over a StoreCardBinding2; presenter() returns the same screen it received as proxy.
 */
package app.subscription2

import androidx.fragment.app.Fragment
import app.ui.binding.StoreCardBinding2
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import cs.BasePriceViewModel
import cs.HostActivity

class InStoreBarcodeBinding(
    override val proxy: InStoreBarcodeScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: StoreCardBinding2,
) : BasePriceViewModel<StoreCardBinding2>(proxy, activity, fragment, binding) {

    override fun presenter(): BasePresenter<*> = proxy
}
