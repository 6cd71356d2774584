/*
 * Controller for one card row of a LabelCardViewModel; each binder receives it to reach the row's
 * binding and its context.
 */
package loyalty.card

import androidx.fragment.app.Fragment
import app.ui.binding.CardRowBinding
import viewproxy.HostActivity
import viewproxy.ViewBinder

class LabelCardHolder(
    proxy: LabelCardViewModel,
    activity: HostActivity,
    fragmentOrNull: Fragment?,
    binding: CardRowBinding
) : ViewBinder<CardRowBinding>(proxy, activity, fragmentOrNull, binding)
