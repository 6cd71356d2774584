/*
 * Declares RatesProxy's view holder as a plain ViewBinder over RatesBinding, adding nothing to
 * ViewBinder itself.
 */
package app.subscription

import androidx.fragment.app.Fragment
import app.ui.base.HostActivity
import app.ui.base.ViewBinder
import app.ui.binding.RatesBinding

class RatesViewHolder(
    proxy: RatesProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: RatesBinding
) : ViewBinder<RatesBinding>(proxy, activity, fragment, binding)
