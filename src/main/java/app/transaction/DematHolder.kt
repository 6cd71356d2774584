package app.transaction

import androidx.fragment.app.Fragment
import app.ui.binding.LinearRootBinding2
import cs.HostActivity
import cs.ViewBinder

/**
 * Typed holder pairing a DividerItem2 with its LinearRootBinding2.
 */
class DematHolder(

  proxy: DividerItem2,
  activity: HostActivity,
  fragment: Fragment?,
  binding: LinearRootBinding2
) : ViewBinder<LinearRootBinding2>(proxy, activity, fragment, binding)
