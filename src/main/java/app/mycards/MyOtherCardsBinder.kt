/*
 * Binds the other-cards list layout for MyOtherCardsScreenVC, adding nothing to BasePriceViewModel
 * beyond narrowing proxy to that screen type.
 */
package app.mycards

import androidx.fragment.app.Fragment
import app.ui.binding.ListBinding2
import components.BasePriceViewModel
import components.HostActivity

internal class MyOtherCardsBinder (
    override val proxy: MyOtherCardsScreenVC,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ListBinding2
) :
    BasePriceViewModel<ListBinding2>(
        proxy,
        activity,
        fragment,
        binding
    )
