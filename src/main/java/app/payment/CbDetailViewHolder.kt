/*
 * View holder that types its proxy as CbDetailScreenProxy over a ValidateCardBinding and passes
 * everything else to BasePriceViewModel.
 */
package app.payment

import androidx.fragment.app.Fragment
import app.core.BasePriceViewModel
import app.core.HostActivity
import app.ui.binding.ValidateCardBinding

class CbDetailViewHolder(
    override val proxy: CbDetailScreenProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ValidateCardBinding
) : BasePriceViewModel<ValidateCardBinding>(proxy, activity, fragment, binding)
