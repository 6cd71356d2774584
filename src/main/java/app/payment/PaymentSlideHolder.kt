/*
 * Binding holder for PaymentSlideScreen that only adds the proxy, exposed as screen, to what
 * BasePriceViewModel receives.
 */
package app.payment

import androidx.fragment.app.Fragment
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.ui.binding.OnboardingSlideBinding

class PaymentSlideHolder(
    proxy : PaymentSlideScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding : OnboardingSlideBinding
)  : BasePriceViewModel<OnboardingSlideBinding>(proxy, activity, fragment, binding) {
    val screen = proxy
}
