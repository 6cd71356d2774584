/*
 * Typed view binder that pairs a DividerItem with its ContainerBinding, created by
 * DividerItem.bindTo.
 */
package app.transaction

import androidx.fragment.app.Fragment
import app.ui.binding.ContainerBinding
import cs.HostActivity
import cs.ViewBinder

class DividerHolder(

  proxy: DividerItem,
  activity: HostActivity,
  fragment: Fragment?,
  binding: ContainerBinding
) : ViewBinder<ContainerBinding>(proxy, activity, fragment, binding)
