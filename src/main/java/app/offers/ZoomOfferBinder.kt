/*
 * View binder for the zoom offer's legal mentions. When the binder is created, its init block
 * turns on strike-through for the legal mentions text through TextViewUtils, so every binding it
 * wraps shows that text struck through.
 */
package app.offers

import androidx.fragment.app.Fragment
import components.HostActivity
import components.ViewBinder
import app.ui.binding.CouponBinding5 as OfferLegalMentionsBinding
import app.core.TextViewUtils

class ZoomOfferBinder(
    proxy: ZoomOfferItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: OfferLegalMentionsBinding
) : ViewBinder<OfferLegalMentionsBinding>(proxy, activity, fragment, binding) {
    init {
        TextViewUtils.setStrikeThrough(binding.txtLegalMentions, true)
    }
}
