/*
 * Ties the price card layout binding to its select-rate item, activity and optional fragment,
 * adding no behavior.
 */
package app.subscription3

import androidx.fragment.app.Fragment
import app.ui.binding.PriceCardBinding
import core.HostActivity
import core.ViewBinder

class SavingsPopinView(
    proxy: SubscriptionSelectRateItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PriceCardBinding
) : ViewBinder<PriceCardBinding>(proxy, activity, fragment, binding)
