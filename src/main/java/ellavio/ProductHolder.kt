/*
 * View binder that ties a CategoryArticleCardItem proxy to the name card binding, adding nothing
 * to the ViewBinder base.
 */
package ellavio

import androidx.fragment.app.Fragment
import app.ui.binding.NameCardBinding
import component.HostActivity
import component.ViewBinder

class ProductHolder
    (
    proxy: CategoryArticleCardItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: NameCardBinding
) : ViewBinder<NameCardBinding>(proxy, activity, fragment, binding)
