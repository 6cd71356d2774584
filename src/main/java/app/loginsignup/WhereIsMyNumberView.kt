package app.loginsignup

import androidx.fragment.app.Fragment
import app.screen.BasePriceViewModel
import app.screen.HostActivity
import app.ui.binding.WhereIsMyNumberScreenBinding

/** The where-is-my-number screen's view, on its binding. */
class WhereIsMyNumberView(
    override val proxy: WhereIsMyNumberScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: WhereIsMyNumberScreenBinding
) : BasePriceViewModel<WhereIsMyNumberScreenBinding>(proxy, activity, fragment, binding)
