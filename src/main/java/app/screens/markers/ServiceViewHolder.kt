/*
 * Holds an ImageTextBinding for a ServiceItemDelegate and forwards every constructor argument
 * unchanged to ViewBinder.
 */
package app.screens.markers

import androidx.fragment.app.Fragment
import app.ui.binding.ImageTextBinding
import core.HostActivity
import core.ViewBinder

class ServiceViewHolder(
        proxy: ServiceItemDelegate,
        activity: HostActivity,
        host: Fragment?,
        binding: ImageTextBinding
) : ViewBinder<ImageTextBinding>(proxy, activity, host, binding)
