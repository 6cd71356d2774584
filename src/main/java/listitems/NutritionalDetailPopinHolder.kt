/*
 * Holder for the nutritional detail popin that opens submitted URLs. It gets them from the item's
 * openBrowserEvent observer.
 */
package listitems

import androidx.fragment.app.Fragment
import app.actions.ExternalActionsImpl
import app.actions.InputListener
import app.ui.binding.ProductInfoBinding
import app.ui.content.HostActivity
import app.ui.content.ViewBinder

class NutritionalDetailPopinHolder(
    proxy: NutritionalDetailPopinItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ProductInfoBinding,
) : ViewBinder<ProductInfoBinding>(proxy, activity, fragment, binding), InputListener {

    /**
     * Built once per holder, so every URL this holder gets goes to the same instance, tied to the
     * host activity and the binding's root view.
     */
    private val browser = ExternalActionsImpl(activity, binding.rootView)
    override fun onInputSubmitted(url: String) {
        browser.onInputSubmitted(url)
    }
}
