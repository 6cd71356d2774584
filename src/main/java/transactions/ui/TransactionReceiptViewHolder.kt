/*
 * Binds a TransactionReceiptItem to its ExpenseLabelsBinding within the activity and optional
 * fragment, adding nothing to ViewBinder.
 */
package transactions.ui

import androidx.fragment.app.Fragment
import app.ui.binding.ExpenseLabelsBinding
import components.HostActivity
import components.ViewBinder

class TransactionReceiptViewHolder(
    proxy: TransactionReceiptItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ExpenseLabelsBinding
) : ViewBinder<ExpenseLabelsBinding>(proxy, activity, fragment, binding) {

}
