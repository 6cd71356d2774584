/*
 * Plain view holder for NutritionalDetailsItem; the item attaches the click handler after creating
 * it.
 */
package listitems

import androidx.fragment.app.Fragment
import app.ui.binding.ProductNameBinding
import app.ui.content.HostActivity
import app.ui.content.ViewBinder

class NutritionalDetailsItemHolder(
    proxy: NutritionalDetailsItem,
    activity: HostActivity,
    fragment: Fragment,
    binding: ProductNameBinding,
) : ViewBinder<ProductNameBinding>(proxy, activity, fragment, binding)
