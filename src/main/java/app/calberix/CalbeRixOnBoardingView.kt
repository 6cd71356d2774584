/*
 * Binds the onboarding view to its binding and host activity, and returns the same proxy that it
 * handed to the base class as the presenter.
 */
package app.calberix

import androidx.fragment.app.Fragment
import core.BasePresenter
import core.BasePriceViewModel
import core.HostActivity
import app.ui.binding.PaymentScreenBinding as ScanExpressBinding

class CalbeRixOnBoardingView(override val proxy : CalbeRixOnBoardingViewProxy, activity: HostActivity, fragment: Fragment?, binding: ScanExpressBinding)
    : BasePriceViewModel<ScanExpressBinding>(proxy, activity, fragment, binding) {
    override fun getProxy(): BasePresenter {
        return proxy
    }

}
