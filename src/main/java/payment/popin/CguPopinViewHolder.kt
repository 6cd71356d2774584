/*
 * Holds a DialogBinding3 for an UnavailablePopin proxy. It passes proxy, activity, fragment and
 * binding to BasePriceViewModel.
 */
package payment.popin

import androidx.fragment.app.Fragment
import app.ui.binding.DialogBinding3
import core.BasePriceViewModel
import core.HostActivity

class CguPopinViewHolder(override val proxy:UnavailablePopin, activity: HostActivity, fragment: Fragment?, binding: DialogBinding3):
    BasePriceViewModel<DialogBinding3>(proxy, activity, fragment, binding)
