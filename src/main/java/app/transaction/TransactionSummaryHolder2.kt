/*
 * Typed holder pairing a TransactionSummaryItem with its CardInfoBinding2, adding nothing beyond
 * ViewBinder.
 */
package app.transaction

import androidx.fragment.app.Fragment
import app.ui.binding.CardInfoBinding2
import app.ui.delegate.HostActivity
import app.ui.delegate.ViewBinder

class TransactionSummaryHolder2(
    proxy: TransactionSummaryItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CardInfoBinding2
) : ViewBinder<CardInfoBinding2>(proxy, activity, fragment, binding)
