/*
 * ViewBinder typed to TransactionBinding for a TransactionDetailHeader; the class declares no
 * members of its own.
 */
package app.transaction

import androidx.fragment.app.Fragment
import app.ui.binding.TransactionBinding
import cs.HostActivity
import cs.ViewBinder

class TransactionDetailHolder(
    proxy: TransactionDetailHeader,
    activity: HostActivity,
    fragment: Fragment?,
    binding: TransactionBinding
) : ViewBinder<TransactionBinding>(proxy, activity, fragment, binding)
