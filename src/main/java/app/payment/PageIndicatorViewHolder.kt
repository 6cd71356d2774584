/*
 * On creation, sets the pager's indicator decoration with a selected and an unselected
 * page-indicator drawable, both created against this holder's contentView. The decoration is set
 * once in init, so every page of the pager shares it for the holder's lifetime.
 */
package app.payment

import androidx.fragment.app.Fragment
import app.core.BasePriceViewModel
import app.core.HostActivity
import app.ui.binding.PaymentPagerBinding
import app.widget.CarouselDecoration
import app.widget.drawableItem
import fr.valtavik.fidelite.R

internal class PageIndicatorViewHolder(override val proxy: PaymentOnBoardingScreen, activity: HostActivity, fragment: Fragment?, binding: PaymentPagerBinding) : BasePriceViewModel<PaymentPagerBinding>(proxy, activity, fragment, binding) {
    init {
        val decoration = CarouselDecoration(drawableItem(R.drawable.page_indicator_selected, contentView), drawableItem(R.drawable.page_indicator, contentView))
        binding.pager.indicator.setDecoration(decoration)
    }
}
