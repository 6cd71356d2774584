package app.payment

import androidx.fragment.app.Fragment
import app.ui.binding.PinPadBinding
import app.payment.AbstractCbCodeScreen
import screens.BaseActivity
import screens.ViewProxy
import app.core.TextViewUtils

class ForgottenPinScreen(
    private val proxy: PinScreenView,
    activity: BaseActivity,
    fragment: Fragment?,
    binding: PinPadBinding
) : AbstractCbCodeScreen<PinPadBinding>(proxy, activity, fragment, binding) {
    init {
        // The forgotten-PIN text is underlined as soon as the screen is created.
        TextViewUtils.setUnderline(binding.forgottenPin, true)
    }

    /**
     * The controller is the proxy given to the constructor.
     */
    override val controller: ViewProxy
        get() = proxy
}
