/*
 * Binds a StoreCardItem proxy to its StoreInfoCardBinding and adds no behaviour of its own beyond
 * ViewBinder.
 */
package app.casino.checkitem

import androidx.fragment.app.Fragment
import base.HostActivity
import base.ViewBinder
import app.ui.binding.StoreInfoCardBinding

internal class StoreCardHolder(
    proxy: StoreCardItem,
    hostActivity: HostActivity,
    fragment: Fragment,
    binding: StoreInfoCardBinding
) :
    ViewBinder<StoreInfoCardBinding>(proxy, hostActivity, fragment, binding)
