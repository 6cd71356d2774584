/*
 * View holder over an InfoTitleBinding for a SubscriptionInfoItem; the fragment may be null, and
 * it adds nothing to ViewBinder.
 */
package app.subscription

import androidx.fragment.app.Fragment
import app.ui.binding.InfoTitleBinding
import component.HostActivity
import component.ViewBinder

class DisclaimerHolder(
    proxy: SubscriptionInfoItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: InfoTitleBinding
) : ViewBinder<InfoTitleBinding>(proxy, activity, fragment, binding)
