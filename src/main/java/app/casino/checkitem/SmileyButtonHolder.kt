/*
 * Binds a smiley button delegate to its CardItemBinding, forwarding the host activity and optional
 * fragment to ViewBinder.
 */
package app.casino.checkitem

import androidx.fragment.app.Fragment
import app.component.HostActivity
import app.component.ViewBinder
import app.ui.binding.CardItemBinding

class SmileyButtonHolder(
    proxy: SmileyButtonViewType,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CardItemBinding
) : ViewBinder<CardItemBinding>(proxy, activity, fragment, binding)
