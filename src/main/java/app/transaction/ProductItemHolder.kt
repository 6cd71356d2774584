/*
 * ViewBinder typed to PriceLabelsBinding; ProductLabelsItem.bind creates and returns it after
 * filling the binding's views.
 */
package app.transaction

import androidx.fragment.app.Fragment
import app.ui.binding.PriceLabelsBinding
import cs.HostActivity
import cs.ViewBinder

internal class ProductItemHolder(
    proxy: ProductLabelsItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PriceLabelsBinding
) : ViewBinder<PriceLabelsBinding>(proxy, activity, fragment, binding)
