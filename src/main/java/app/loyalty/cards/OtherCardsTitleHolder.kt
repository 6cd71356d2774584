/*
 * Holder that pairs an OtherCardsTitleItem with its TitleBinding2; all of its behaviour comes from
 * ViewBinder.
 */
package app.loyalty.cards

import androidx.fragment.app.Fragment
import app.ui.binding.TitleBinding2
import core.HostActivity
import core.ViewBinder

class OtherCardsTitleHolder(
    proxy: OtherCardsTitleItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: TitleBinding2
) : ViewBinder<TitleBinding2>(proxy, activity, fragment, binding)
