/*
 * View holder for one advantage row: AdvantageItemProxy.bind builds it over a TitleBinding4, and
 * it adds nothing to ViewBinder.
 */
package app.subscription

import androidx.fragment.app.Fragment
import app.ui.binding.TitleBinding4
import component.HostActivity
import component.ViewBinder

class AdvantageItemHolder(
    proxy: AdvantageItemProxy,
    activity: HostActivity,
    fragment: Fragment,
    binding: TitleBinding4
) : ViewBinder<TitleBinding4>(proxy, activity, fragment, binding)
