/*
 * View holder for the payment options section. The section's createHolder builds it around the
 * options layout binding, and it adds nothing to ViewBinder.
 */
package app.subscription3

import androidx.fragment.app.Fragment
import app.presenter.HostActivity
import app.presenter.ViewBinder
import app.ui.binding.SubscriptionOptionsBinding

class PaymentOptionsBinding(
    proxy: PaymentOptionsSection,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SubscriptionOptionsBinding
) : ViewBinder<SubscriptionOptionsBinding>(proxy, activity, fragment, binding)
