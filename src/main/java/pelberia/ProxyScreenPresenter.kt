/*
 * Binds a ConfirmDeleteScanProductPopin to the shared price view model for a BasketItemBinding.
 * The popin is passed to the base class and also returned by getScreen.
 */
package pelberia

import androidx.fragment.app.Fragment
import app.core.BasePresenter
import app.core.BasePriceViewModel
import app.core.HostActivity
import app.ui.binding.BasketItemBinding

internal class ProxyScreenPresenter(
    override val proxy: ConfirmDeleteScanProductPopin,
    activity: HostActivity,
    fragment: Fragment?,
    binding: BasketItemBinding,
) : BasePriceViewModel<BasketItemBinding>(proxy, activity, fragment, binding) {
    override fun getScreen(): BasePresenter<BasketItemBinding> = proxy
}
