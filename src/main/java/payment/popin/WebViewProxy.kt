/*
 * Binds a WebView to a view model and, at construction, makes it clickable, focusable and able to
 * run JavaScript.
 */
package payment.popin

import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.ui.base.HostActivity
import app.ui.base.ViewBinder

class WebViewProxy (
    proxy: LyfBarcodeViewModel,
    activity: HostActivity,
    fragment: Fragment?,
    binding: WebView,
) : ViewBinder<WebView>(proxy, activity, fragment, binding) {
    init {
        binding.isClickable = true
        binding.isFocusable = true
        binding.settings.javaScriptEnabled = true
    }
}
