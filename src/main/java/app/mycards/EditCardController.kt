/*
 * Controller for EditCardScreen: passes the screen, activity, optional fragment and
 * CardEditBinding up to BasePriceViewModel and returns the same screen as its presenter.
 */
package app.mycards

import androidx.fragment.app.Fragment
import app.ui.binding.CardEditBinding
import core.BasePriceViewModel
import core.HostActivity

class EditCardController(
    override val proxy: EditCardScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CardEditBinding
) :
    BasePriceViewModel<CardEditBinding>(
        proxy,
        activity,
        fragment,
        binding
    ) {

    override fun getPresenter(): EditCardScreen =
        proxy
}
