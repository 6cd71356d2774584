/*
 * Typed view binder that pairs a PaymentDateItem with its DayLabelsBinding.
 */
package app.payment3

import androidx.fragment.app.Fragment
import app.ui.binding.DayLabelsBinding
import cs.HostActivity
import cs.ViewBinder

class PaymentDateHolder(

  proxy: PaymentDateItem,
  activity: HostActivity,
  fragment: Fragment?,
  binding: DayLabelsBinding
) : ViewBinder<DayLabelsBinding>(proxy, activity, fragment, binding)
