/*
 * Holds an EmailBinding for a PendingMentoringItem, passing the item, activity, optional fragment
 * and binding unchanged to ViewBinder.
 */
package app.sponsorship

import androidx.fragment.app.Fragment
import app.ui.binding.EmailBinding
import components.HostActivity
import components.ViewBinder

class PendingMentoringHolder(
    proxy: PendingMentoringItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: EmailBinding
) : ViewBinder<EmailBinding>(proxy, activity, fragment, binding)
