package app.transaction

import androidx.fragment.app.Fragment
import app.ui.binding.LinearRootBinding
import cs.HostActivity
import cs.ViewBinder

/**
 * Typed holder pairing a DividerItem2 with its LinearRootBinding.
 */
class DematHolder(

  proxy: DividerItem2,
  activity: HostActivity,
  fragment: Fragment?,
  binding: LinearRootBinding
) : ViewBinder<LinearRootBinding>(proxy, activity, fragment, binding)
