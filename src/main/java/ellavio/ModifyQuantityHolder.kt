/*
 * Holds a checkbox row binding together with its ModifyQuantityItem, activity and optional
 * fragment, adding nothing to ViewBinder.
 */
package ellavio

import androidx.fragment.app.Fragment
import app.ui.binding.CheckboxRowBinding
import app.checkout.HostActivity
import app.checkout.ViewBinder

class ModifyQuantityHolder(
    proxy: ModifyQuantityItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CheckboxRowBinding,
) : ViewBinder<CheckboxRowBinding>(proxy, activity, fragment, binding)
