/*
 * Binds a LoyaltyCardItem2 to its BrandBinding2 through the ViewBinder base. Its fields are filled
 * in by LoyaltyCardItem2.createViewBinder.
 */
package app.loyalty.cards

import androidx.fragment.app.Fragment
import app.ui.binding.BrandBinding2
import core.HostActivity
import core.ViewBinder

internal class MyLoyaltyCardHolder(
    proxy : LoyaltyCardItem2,
    activity: HostActivity, op: Fragment?,
    binding : BrandBinding2
) : ViewBinder<BrandBinding2>(proxy, activity, op, binding)
