/*
 * Binds a HiddenIconItem to its image-only layout and adds nothing to the base view binder.
 */
package app.ui2

import androidx.fragment.app.Fragment
import app.components.HostActivity
import app.components.ViewBinder
import app.ui.binding.ImageOnlyBinding

class ImageBinderVC(proxy: HiddenIconItem, activity: HostActivity, fragment: Fragment?, binding: ImageOnlyBinding) : ViewBinder<ImageOnlyBinding>(proxy = proxy, activity = activity, fragment = fragment, binding = binding) {

}
