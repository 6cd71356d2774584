package app.payment

import androidx.fragment.app.Fragment
import app.base.BasePresenter
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.ui.binding.OptionsBinding

class PaymentBinder(
    private val proxy: AddCbSuccessScreenProxy,
    activity: HostActivity,
    fragment: Fragment,
    binding: OptionsBinding,
) : BasePriceViewModel<OptionsBinding>(proxy, activity, fragment, binding) {

    /**
     * Returns the AddCbSuccessScreenProxy given to the superclass, so presenter and base share one
     * instance.
     */
    override val presenter: BasePresenter<*>
        get() = proxy
}
