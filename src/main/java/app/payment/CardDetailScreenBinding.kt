package app.payment

import androidx.fragment.app.Fragment
import app.core.BasePriceViewModel
import app.core.HostActivity
import app.ui.binding.CardDetailBinding
import tech.skot.view.live.SKLiveData

/** The payment card detail screen's view on its layout: the children's views and the options' visibility. */
class CardDetailScreenBinding(override val proxy: CbDetailScreen, activity: HostActivity, fragment: Fragment?, binding: CardDetailBinding) : BasePriceViewModel<CardDetailBinding>(proxy, activity, fragment, binding) {
    /** Follows whether the options show, as the screen's view binds them. */
    fun onVisibility(visible: SKLiveData<Boolean>, onChange: (Boolean) -> Unit) = observe(visible, onChange)
}
