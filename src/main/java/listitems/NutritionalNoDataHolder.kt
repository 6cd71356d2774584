/*
 * Plain view holder for NutritionalNoDataItem; the item sets the label and bottom padding after
 * creating it.
 */
package listitems

import androidx.fragment.app.Fragment
import app.ui.binding.TextPairBinding3
import app.ui.content.HostActivity
import app.ui.content.ViewBinder

class NutritionalNoDataHolder(
    proxy: NutritionalNoDataItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: TextPairBinding3,
) : ViewBinder<TextPairBinding3>(proxy, activity, fragment, binding)
