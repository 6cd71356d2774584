/*
 * View holder over a RatesBinding2 that PriceRatesProxy.bind builds; it adds nothing to
 * ViewBinder.
 */
package app.subscription

import androidx.fragment.app.Fragment
import app.ui.binding.RatesBinding2
import component.HostActivity
import component.ViewBinder

class PriceRatesHolder(
    proxy: PriceRatesProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: RatesBinding2
) : ViewBinder<RatesBinding2>(proxy, activity, fragment, binding)
