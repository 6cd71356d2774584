package card.api

import androidx.fragment.app.Fragment
import app.ui.binding.MyAccountBinding2
import core.BasePriceViewModel
import core.HostActivity
import utils.setStrikeThrough

/**
 * View holder of the "expired card" screen.
 *
 * @param proxy the [ExpiredCardScreen] that created this holder.
 * @param activity the host activity, forwarded to [BasePriceViewModel].
 * @param fragment the host fragment, forwarded to [BasePriceViewModel].
 * @param binding the inflated binding, forwarded to [BasePriceViewModel].
 */
class ExpiredCardHolder(
    override val proxy: ExpiredCardScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: MyAccountBinding2
) : BasePriceViewModel<MyAccountBinding2>(proxy, activity, fragment, binding) {
    /**
     * The three secondary action labels are always drawn struck through; this runs once per
     * holder, so every new binding gets the same styling.
     */
    init {
        binding.otherActionsSeeFaq.setStrikeThrough(true)
        binding.otherActionsDisconnect.setStrikeThrough(true)
        binding.otherActionsDeleteAccount.setStrikeThrough(true)
    }
}
