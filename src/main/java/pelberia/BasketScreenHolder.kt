/*
 * Binds the add-product layout to its AddManualScreen presenter and keeps the presenter as a typed
 * property, so getPresenter returns it directly.
 */
package pelberia

import androidx.fragment.app.Fragment
import app.navigation.HostActivity
import app.navigation.ViewBinder
import app.ui.binding.AddProductBinding

internal class BasketScreenHolder(
    override val proxy: AddManualScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: AddProductBinding,
) : ViewBinder<AddProductBinding>(proxy, activity, fragment, binding) {
    /**
     * Returns the concrete AddManualScreen, so callers need no cast.
     */
    override fun getPresenter(): AddManualScreen {
        return proxy
    }
}
