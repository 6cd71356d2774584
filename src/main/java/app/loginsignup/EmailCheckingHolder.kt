/*
 * Holds an EmailCheckingScreen's MessageDialogBinding. Its presenter getter always returns the
 * screen the holder was created with.
 */
package app.loginsignup

import androidx.fragment.app.Fragment
import app.ui.binding.MessageDialogBinding
import screen.BasePresenter
import screen.BasePriceViewModel
import screen.HostActivity

class EmailCheckingHolder(
    val screen: EmailCheckingScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: MessageDialogBinding
) : BasePriceViewModel<MessageDialogBinding>(screen, activity, fragment, binding) {

    override val presenter: BasePresenter get() = screen

}
