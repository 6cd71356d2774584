/*
 * Holds the inflated WarningBinding for DeleteAccountScreen, typing its proxy as that screen.
 */
package account

import androidx.fragment.app.Fragment
import app.ui.binding.WarningBinding
import core.BasePriceViewModel
import core.HostActivity

class DeleteAccountViewHolder(
    override val proxy: DeleteAccountScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: WarningBinding
) : BasePriceViewModel<WarningBinding>(proxy, activity, fragment, binding)
