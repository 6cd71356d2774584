/*
 * Holds the view side of a SubscriptionManageScreen: it passes that screen to the base class,
 * returns it as its presenter, and strikes through the cancel label when created.
 */
package subscription2

import androidx.fragment.app.Fragment
import tech.skot.view.extensions.setStrikeThrough
import app.ui.binding.SubscriptionBinding3
import framework.BasePresenter
import framework.BasePriceViewModel
import framework.HostActivity

class ManageScreenHolder(
    private val screen:SubscriptionManageScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SubscriptionBinding3) : BasePriceViewModel<SubscriptionBinding3>(screen,activity,fragment,binding) {
    override val presenter: BasePresenter
        get() =  screen

    init {
        binding.tvCancelSubsscription.setStrikeThrough(true)
    }
}
