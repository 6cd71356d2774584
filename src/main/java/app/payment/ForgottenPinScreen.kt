/*
 * Under a view model over a PIN pad binding, underlines the forgotten-PIN text once at creation,
 * exposes the proxy as `controller`, and forwards live-data observation to the base `observe`.
 */
package app.payment

import androidx.fragment.app.Fragment
import app.ui.binding.PinPadBinding
import screens.BasePriceViewModel
import screens.HostActivity
import screens.ViewProxy
import app.core.TextViewUtils
import tech.skot.view.live.SKLiveData

class ForgottenPinScreen(
    override val proxy: PinScreenView,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PinPadBinding
) : BasePriceViewModel<PinPadBinding>(proxy, activity, fragment, binding) {
    init {
        TextViewUtils.setUnderline(binding.forgottenPin, true)
    }

    val controller: ViewProxy
        get() = proxy

    /** The followed live data, under the name that the PIN pad binds it by. */
    fun <D> bindLiveData(data: SKLiveData<D>, onChange: (D) -> Unit) = observe(data, onChange)
}
