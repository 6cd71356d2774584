/*
 * ViewBinder typed to ReceiptSummaryBinding for a TransactionCodesItem; it declares no members of
 * its own.
 */
package app.transaction

import androidx.fragment.app.Fragment
import app.ui.binding.ReceiptSummaryBinding
import cs.HostActivity
import cs.ViewBinder

class TransactionSummaryHolder(
    proxy: TransactionCodesItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ReceiptSummaryBinding,
) : ViewBinder<ReceiptSummaryBinding>(proxy, activity, fragment, binding)
