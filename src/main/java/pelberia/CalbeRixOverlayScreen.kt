/*
 * Binds a DialogConfirmBinding to its WifiAvailableScreen presenter. It answers retry requests by
 * forwarding them to a WifiActionsImpl built over the binding's root view.
 */
package pelberia

import androidx.fragment.app.Fragment
import app.ui.binding.DialogConfirmBinding
import app.actions.RetryListener
import app.actions.WifiActionsImpl
import cs.BasePresenter
import cs.BasePriceViewModel
import cs.HostActivity

/**
 * View holder for [WifiAvailableScreen].
 *
 * Delegates [RetryListener.onRetry] to a [WifiActionsImpl] bound to the root view.
 */
class CalbeRixOverlayScreen(
    override val proxy: WifiAvailableScreen, activity: HostActivity, fragment: Fragment?, binding: DialogConfirmBinding,
) : BasePriceViewModel<DialogConfirmBinding>(proxy, activity, fragment, binding), RetryListener {

    /**
     * Created once for each holder, so every onRetry call on this holder reaches the same
     * WifiActionsImpl.
     */
    private val barcodeView = WifiActionsImpl(activity, binding.root)
    override fun getScreen(): BasePresenter = proxy

    override fun onRetry() = barcodeView.onRetry()
}
