/*
 * Controller for MyCardInfoScreen: passes the screen, activity, optional fragment and
 * AccountHeaderBinding up to BasePriceViewModel and returns the same screen as its presenter.
 */
package app.mycards

import androidx.fragment.app.Fragment
import app.ui.binding.AccountHeaderBinding
import core.BasePriceViewModel
import core.HostActivity

class MyCardInfoController(
    override val proxy: MyCardInfoScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: AccountHeaderBinding
) :
    BasePriceViewModel<AccountHeaderBinding>(
        proxy,
        activity,
        fragment,
        binding
    ) {

    override fun getPresenter(): MyCardInfoScreen =
        proxy
}
