/*
 * Holder tying an ImageLabelsBinding2 to its MesPromosFooter, the host activity and an optional
 * fragment.
 */
package promos

import androidx.fragment.app.Fragment
import core.HostActivity
import core.ViewBinder
import app.ui.binding.ImageLabelsBinding2

class MesPromosFooterHolder(
    proxy: MesPromosFooter,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ImageLabelsBinding2
) : ViewBinder<ImageLabelsBinding2>(proxy, activity, fragment, binding)
