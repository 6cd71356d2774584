/*
 * Holds the FaqItemBinding of one ListItemRow and adds nothing to ViewBinder; ListItemRow fills
 * the view itself.
 */
package faq

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.FaqItemBinding

class ListItemHolder(
    proxy: ListItemRow,
    hostActivity: HostActivity,
    hostFragment: Fragment?,
    binding: FaqItemBinding
) : ViewBinder<FaqItemBinding>(proxy, hostActivity, hostFragment, binding)
