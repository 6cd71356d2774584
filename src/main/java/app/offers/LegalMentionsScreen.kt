/*
 * Binds the coupon detail view and underlines its legal mentions text when the screen is created.
 */
package app.offers

import androidx.fragment.app.Fragment
import tech.skot.core.components.SKComponentView as BindingScreen
import app.offers.CouponZoomDelegate as OfferTypeLZoom
import app.presentation.HostActivity
import app.ui.binding.CouponDetailBinding3
import app.core.TextViewUtils

class LegalMentionsScreen(proxy: OfferTypeLZoom, activity: HostActivity, fragment: Fragment?, binding: CouponDetailBinding3) : BindingScreen<CouponDetailBinding3>(proxy, activity, fragment, binding) {

    /**
     * The base constructor has already run here, so the binding's text view is available.
     */
    init {
        val obj = binding.txtLegalMentions
        TextViewUtils.setUnderline(obj, true)
    }

}
