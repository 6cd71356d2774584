/*
 * Holds the inflated ProfileEditBinding for MyInformationsScreen2, typing its proxy as that screen
 * so bindScreen can fill its binders.
 */
package account

import androidx.fragment.app.Fragment
import app.ui.binding.ProfileEditBinding
import core.BasePriceViewModel
import core.HostActivity

class MyInformationsViewHolder(
    override val proxy: MyInformationsScreen2,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ProfileEditBinding
) : BasePriceViewModel<ProfileEditBinding>(proxy, activity, fragment, binding)
