/*
 * Holds a bound CvvConfirmScreen with its activity, fragment and PaymentCardBinding; bind creates
 * it and fills its binders, and presenter returns that screen.
 */
package account3

import androidx.fragment.app.Fragment
import app.ui.binding.PaymentCardBinding
import core.BasePresenter
import core.BasePriceViewModel
import core.HostActivity

class CvvConfirmScreenViewHolder(
	override val proxy: CvvConfirmScreen,
	activity: HostActivity,
	fragment: Fragment?,
	binding: PaymentCardBinding
) : BasePriceViewModel<PaymentCardBinding>(proxy, activity, fragment, binding) {
	override val presenter: BasePresenter
		get() = proxy
}
