/*
 * Connects the new offers proxy to an Android activity, an optional fragment and a dialog binding
 * through ComponentView.
 */
package app.offers4

import androidx.fragment.app.Fragment
import app.ui.binding.DialogBinding as NewOffersBinding

class NewOffersView(
    override val proxy: NewOffersViewProxy,
    activity: components.ScreenActivity,
    fragment: Fragment?,
    binding: NewOffersBinding
) :
    components.ComponentView<NewOffersBinding>(proxy, activity, fragment, binding) {

    /**
     * Returns the typed proxy as the base ViewProxy.
     */
    override fun componentProxy(): components.ViewProxy = proxy
}
