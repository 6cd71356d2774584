/*
 * Pairs a P4xConfirmationProxy with its PaymentDialogBinding. It narrows the proxy's type and
 * passes everything to BasePriceViewModel.
 */
package payment.popin

import androidx.fragment.app.Fragment
import app.ui.binding.PaymentDialogBinding
import core.BasePriceViewModel
import core.HostActivity

class P4xConfirmationViewHolder(override val proxy:P4xConfirmationProxy, activity: HostActivity, fragment: Fragment?, binding: PaymentDialogBinding):BasePriceViewModel<PaymentDialogBinding>(proxy,activity,fragment,binding)
