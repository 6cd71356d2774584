/*
 * Typed view binder that pairs a TransactionTitleItem with its TitleBinding3.
 */
package app.transaction

import androidx.fragment.app.Fragment
import app.ui.binding.TitleBinding3
import cs.HostActivity
import cs.ViewBinder

class TransactionTitleHolder(

  proxy: TransactionTitleItem,
  activity: HostActivity,
  fragment: Fragment?,
  binding: TitleBinding3
) : ViewBinder<TitleBinding3>(proxy, activity, fragment, binding)
