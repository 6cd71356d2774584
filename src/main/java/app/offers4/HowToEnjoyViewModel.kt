/*
 * View model for the how-to-enjoy screen's action-bar layout; it passes its proxy to the base
 * class and also returns it as basePresenter.
 */
package app.offers4

import androidx.fragment.app.Fragment
import app.base.BasePresenter
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.ui.binding.ActionBarLayoutBinding

class HowToEnjoyViewModel(override val proxy: HowToEnjoyScreen,
                          activity: HostActivity,
                          fragment: Fragment?,
                          binding: ActionBarLayoutBinding
) : BasePriceViewModel<ActionBarLayoutBinding>(proxy,activity,fragment,binding){
    override val basePresenter: BasePresenter
        get() = proxy
}
