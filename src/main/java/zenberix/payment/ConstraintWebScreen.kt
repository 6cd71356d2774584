/*
 * Screen view that binds PaymentBinding2 to the presenter it was given, and forwards each
 * submitted input to an ExternalActionsImpl built on the binding's root layout.
 */
package zenberix.payment

import androidx.fragment.app.Fragment
import app.actions.ExternalActionsImpl
import app.actions.InputListener
import app.screen.BasePresenter
import app.screen.BasePriceViewModel
import app.screen.HostActivity
import app.ui.binding.PaymentBinding2

/**
 * Web screen whose presenter is the same proxy that is passed to the base class.
 */
class ConstraintWebScreen(
    override val proxy: ZenbeRixPaymentPresenter,
    activity: HostActivity,
    lifecycle: Fragment?,
    binding: PaymentBinding2
) : BasePriceViewModel<PaymentBinding2>(proxy, activity, lifecycle, binding),
    InputListener {

    /**
     * Built once with the view on rootLayout; every onInputSubmitted call reaches this same
     * instance.
     */
    internal val webView = ExternalActionsImpl(activity, binding.rootLayout)

    override fun onInputSubmitted(url: String) {
        webView.onInputSubmitted(url)
    }

    override val presenter: BasePresenter
        get() {
            return proxy
        }
}
