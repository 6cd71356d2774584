/*
 * Wraps the payment layout binding in a ViewBinder and passes the proxy, host activity, optional
 * fragment and binding straight through.
 */
package app.payment.data

import androidx.fragment.app.Fragment
import app.ui.binding.PaymentBinding
import cs.HostActivity
import cs.ViewBinder

class CardPaymentViewHolder(
    proxy: CardWithPaymentView,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PaymentBinding,
) : ViewBinder<PaymentBinding>(proxy, activity, fragment, binding)
