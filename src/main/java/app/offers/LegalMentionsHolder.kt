package app.offers

import androidx.fragment.app.Fragment
import app.actions.ExternalActionsImpl
import app.actions.InputListener
import app.core.TextViewUtils
import app.ui.binding.PromoCouponBinding
import components.HostActivity
import components.ViewBinder

/**
 * Input handling goes to ExternalActionsImpl on the binding root. The legal mentions text is
 * struck through once, when the holder is created.
 */
class LegalMentionsHolder (
    parent: OfferZoomView,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PromoCouponBinding
) : ViewBinder<PromoCouponBinding>(parent, activity, fragment, binding), InputListener by ExternalActionsImpl(activity, binding.root){
    init{
        TextViewUtils.setStrikeThrough(binding.txtLegalMentions, true)
    }

    /** The zoom's background, loaded from each url it is given (none leaves it as it is). */
    fun setBackgroundUrl(url: String?) = OptionalBackgroundImageSetter(this)(url)

    /** Opens the offer's link in the browser. */
    fun handleOpenBrowserData(data: OfferZoomView.OpenBrowserData) = onInputSubmitted(data.url)
}
