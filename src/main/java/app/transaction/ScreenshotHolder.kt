/*
 * Typed view binder that pairs a ScreenshotItem with its ScreenshotBinding.
 */
package app.transaction

import androidx.fragment.app.Fragment
import app.ui.binding.ScreenshotBinding
import cs.HostActivity
import cs.ViewBinder

class ScreenshotHolder(

  proxy: ScreenshotItem,
  activity: HostActivity,
  fragment: Fragment?,
  binding: ScreenshotBinding
) : ViewBinder<ScreenshotBinding>(proxy, activity, fragment, binding)
