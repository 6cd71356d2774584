/*
 * Binds the basket layout to its BasketTotalScreen presenter and styles the clear-basket text as
 * underlined when the holder is built.
 */
package pelberia

import androidx.fragment.app.Fragment
import app.core.setUnderline
import app.navigation.HostActivity
import app.navigation.ViewBinder
import app.ui.binding.BasketBinding as BasketTotalBinding

internal class BasketTotalScreenHolder(
    override val proxy: BasketTotalScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: BasketTotalBinding,
) : ViewBinder<BasketTotalBinding>(proxy, activity, fragment, binding) {

    /**
     * Runs once for each holder, so every newly bound layout gets the underline on its
     * clear-basket text.
     */
    init {
        binding.tvClearBasket.apply {
            setUnderline(
                isUnderlined = true,
            )
        }
    }

    /**
     * Returns the typed proxy, so callers get a BasketTotalScreen without casting.
     */
    override fun getPresenter(): BasketTotalScreen {
        return proxy
    }
}
