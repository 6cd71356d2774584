/*
 * View binder for the add-card success proxy over an OptionsBinding. BasePriceViewModel does all
 * of the wiring.
 */
package app.payment

import androidx.fragment.app.Fragment
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.ui.binding.OptionsBinding

class PaymentBinder(
    override val proxy: AddCbSuccessScreenProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: OptionsBinding,
) : BasePriceViewModel<OptionsBinding>(proxy, activity, fragment, binding) {

    /**
     * Returns the constructor's proxy, so presenter and proxy are always the same object.
     */
    override val presenter: BasePresenter<*>
        get() = proxy
}
