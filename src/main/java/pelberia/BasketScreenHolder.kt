package pelberia

import androidx.fragment.app.Fragment
import app.navigation.HostActivity
import app.navigation.ViewBinder
import app.ui.binding.BasketBinding

internal class BasketScreenHolder(
    private val proxy: BasketScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: BasketBinding,
) : ViewBinder<BasketBinding>(proxy, activity, fragment, binding) {
    /**
     * Returns the concrete BasketScreen, so callers need no cast.
     */
    override fun getPresenter(): BasketScreen {
        return proxy
    }
}
