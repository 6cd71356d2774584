package cardheader

import components.ItemDelegate
import prompt.PromptConfig
import tech.skot.core.view.Icon

interface CardHeaderContract : ItemDelegate {

    /**
     * count is shown as text; a null icon falls back to a default card image.
     */
    data class FidCardState(val count: Int, val icon: Icon?, val onShortTapLongPress: PromptConfig) {
        /** The tap's prompt, under the name that the promos' store callback reads it by. */
        val settings: PromptConfig get() = onShortTapLongPress
    }

    var fidCardState: FidCardState?

    var hidden: Boolean?

    companion object {
        /** The state as the promos screen's coupons tile writes it (CouponsTileView.Content). */
        fun Content(count: Int, icon: Icon?, onShortTapLongPress: PromptConfig) = FidCardState(count, icon, onShortTapLongPress)
    }
}
