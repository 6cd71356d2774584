/*
 * A typed view binder for a promo row, which hands the item, host activity, optional fragment and
 * ShoppingFooterBinding unchanged to ViewBinder.
 */
package promos2

import androidx.fragment.app.Fragment
import app.list.HostActivity
import app.list.ViewBinder
import app.ui.binding.ShoppingFooterBinding

class PromosViewHolder(
    proxy: PromosItemImpl,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ShoppingFooterBinding,
) : ViewBinder<ShoppingFooterBinding>(proxy, activity, fragment, binding)
