/*
 * Wraps a WebViewBinding as a BasePriceViewModel driven by a WebPageScreen2 proxy, which also
 * serves as its presenter.
 */
package app.dashboard

import androidx.fragment.app.Fragment
import app.ui.binding.WebViewBinding
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import components.BasePriceViewModel
import components.HostActivity

class WebPageScreen(
    override val proxy: WebPageScreen2,
    activity: HostActivity,
    fragment: Fragment?,
    binding: WebViewBinding
) : BasePriceViewModel<WebViewBinding>(proxy, activity, fragment, binding) {


    override val presenter: BasePresenter<WebViewBinding>
        get() = proxy

    init {
        // Turns on the WebView's DOM storage API for the pages it loads.
        binding.webView.settings.domStorageEnabled = true
    }


}
