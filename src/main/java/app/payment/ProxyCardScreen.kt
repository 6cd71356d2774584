/*
 * View wrapper that links an AddCbPhoneScreen presenter to an AddressFormBinding through
 * BasePriceViewModel; getProxy returns that same presenter.
 */
package app.payment

import androidx.fragment.app.Fragment
import app.core.BasePresenter
import app.core.BasePriceViewModel
import app.core.HostActivity
import app.ui.binding.AddressFormBinding

class ProxyCardScreen(override val proxy: AddCbPhoneScreen, hostActivity: HostActivity, hostFragment: Fragment?, binding: AddressFormBinding) : BasePriceViewModel<AddressFormBinding>(proxy, hostActivity, hostFragment, binding) {

    override fun getProxy(): BasePresenter<*> {
        return proxy

    }
}
