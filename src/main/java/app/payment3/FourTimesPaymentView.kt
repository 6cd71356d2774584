/*
 * A ViewBinder typed to MonthlyAmountsBinding, created by FourTimesPaymentProxy.createPresenter;
 * it adds nothing of its own.
 */
package app.payment3

import androidx.fragment.app.Fragment
import app.ui.binding.MonthlyAmountsBinding
import app.view.HostActivity
import app.view.ViewBinder

class FourTimesPaymentView(
    proxy: FourTimesPaymentProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: MonthlyAmountsBinding
) : ViewBinder<MonthlyAmountsBinding>(proxy, activity, fragment, binding)
