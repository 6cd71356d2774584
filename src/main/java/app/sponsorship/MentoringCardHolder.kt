/*
 * Holds a BenefitListBinding for a BenefitItem, passing the item, activity, optional fragment and
 * binding unchanged to ViewBinder.
 */
package app.sponsorship

import androidx.fragment.app.Fragment
import app.ui.binding.BenefitListBinding
import components.HostActivity
import components.ViewBinder

class MentoringCardHolder(
    proxy: BenefitItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: BenefitListBinding
) : ViewBinder<BenefitListBinding>(proxy, activity, fragment, binding)
