/*
 * Binds an AddCardItem to its AddCardsBinding through the ViewBinder base, adding nothing else.
 */
package app.loyalty.cards

import androidx.fragment.app.Fragment
import app.ui.binding.AddCardsBinding
import core.HostActivity
import core.ViewBinder

internal class AddCardHolder(
    proxy: AddCardItem, activity: HostActivity, op: Fragment?, binding: AddCardsBinding
) : ViewBinder<AddCardsBinding>(proxy, activity, op, binding)
