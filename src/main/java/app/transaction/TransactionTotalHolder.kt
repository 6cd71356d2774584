/*
 * Typed view binder that pairs a TransactionTotalItem with its TitleValueBinding.
 */
package app.transaction

import androidx.fragment.app.Fragment
import app.ui.binding.TitleValueBinding
import cs.HostActivity
import cs.ViewBinder

class TransactionTotalHolder(

  proxy: TransactionTotalItem,
  activity: HostActivity,
  fragment: Fragment?,
  binding: TitleValueBinding
) : ViewBinder<TitleValueBinding>(proxy, activity, fragment, binding)
